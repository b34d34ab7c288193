/*
 * Hands queued packets to a listener on this thread, one at a time and in arrival order. Producers
 * call enqueue. run drains the queue under the object's monitor, then waits until enqueue or
 * setRunning notifies it. run keeps the monitor at all times except while waiting, so enqueue
 * blocks while handlePacket runs.
 */
package com.aldabex.smartelectric.family.module.collector.view.esp.tool;

import java.util.LinkedList;
import java.util.Queue;

public class PacketSendThread extends Thread {
    private final PacketListener listener;
    private final Queue<byte[]> queue = new LinkedList<>();
    private boolean running = true;

    public PacketSendThread(PacketListener listener) {
        this.listener = listener;
    }

    /**
     * Notifying before offer is harmless: the woken run loop cannot take the monitor until this
     * method returns, by which time the packet is queued.
     */
    public synchronized void enqueue(byte[] packet) {
        if (queue.size() == 0) {
            this.notify();
        }
        queue.offer(packet);
    }

    /** Wakes the run loop, so that false ends the thread even while it waits for a packet. */
    public synchronized void setRunning(boolean running) {
        this.running = running;
        this.notify();
    }

    @Override
    public void run() {
        synchronized (this) {
            while (running) {
                while (queue.size() > 0) {
                    byte[] packet = queue.poll();
                    if (listener != null) {
                        listener.handlePacket(packet);
                    }
                }
                try {
                    // No timeout, so progress depends on the notify calls. An interrupt is printed
                    // and the loop keeps going while running stays true.
                    this.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
