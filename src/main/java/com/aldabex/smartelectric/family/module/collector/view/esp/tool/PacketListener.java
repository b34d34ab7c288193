package com.aldabex.smartelectric.family.module.collector.view.esp.tool;

/**
 * Receives the packets {@link PacketSendThread} takes from its queue, one at a time on that thread,
 * and sends each to the device.
 */
public interface PacketListener {
    void handlePacket(byte[] packet);
}
