// Stand-in for the Wi-Fi module of a "WIFI" box in hotspot mode (no radio here): a simulated box that takes one
// TCP link at a time on 127.0.0.1 (port chosen at start) and speaks the box's frames, FF | length (2 bytes) | 02 |
// type | data | checksum (the low byte of the sum of all bytes after FF). It drops a frame whose checksum does not add
// up, answers a search (type 1) with the networks in its range (name, security, signal as -dBm, "\r\n" each) and a
// setting (type 2, name "\r\n" password) with 1 when it joined that network, else 0.
package hotspot;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class HotspotBox {
    private static final int TYPE_SEARCH = 1;
    private static final int TYPE_SETTING = 2;

    /** A Wi-Fi network in the box's range. */
    private static final class Network {
        final String ssid;
        final String password;
        final int dbm;

        Network(String ssid, String password, int dbm) {
            this.ssid = ssid;
            this.password = password;
            this.dbm = dbm;
        }
    }

    private static final List<Network> IN_RANGE = List.of(new Network("Aldabex-Home", "12345678", -45),
            new Network("Aldabex-Office", "office2024", -62), new Network("Neighbour", "n3ighbour", -81));

    private final ServerSocket server;

    private HotspotBox() throws IOException {
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::accept, "hotspot-box");
        accept.setDaemon(true);
        accept.start();
    }

    /** Starts a box listening on 127.0.0.1 at a free port. */
    public static HotspotBox start() throws IOException {
        return new HotspotBox();
    }

    /** The box's address as the phone on its hotspot reaches it. */
    public String address() {
        return server.getInetAddress().getHostAddress();
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private void accept() {
        while (!server.isClosed()) {
            try (Socket link = server.accept()) {
                serve(new DataInputStream(link.getInputStream()), link.getOutputStream());
            } catch (IOException e) {
                // the link or the box closed
            }
        }
    }

    private void serve(DataInputStream in, OutputStream out) throws IOException {
        int head;
        while ((head = in.read()) >= 0) {
            if (head != 0xff) {
                continue;
            }
            int length = in.readUnsignedShort();
            byte[] data = new byte[length];
            in.readFully(data);
            int sum = (length >> 8) + (length & 0xff);
            for (byte b : data) {
                sum += b;
            }
            if ((in.read() & 0xff) != (sum & 0xff) || length < 2 || data[0] != 2) {
                continue;
            }
            if (data[1] == TYPE_SEARCH) {
                out.write(frame(TYPE_SEARCH, networks()));
            } else if (data[1] == TYPE_SETTING) {
                String[] fields = new String(data, 2, length - 2, StandardCharsets.UTF_8).split("\r\n", 2);
                out.write(frame(TYPE_SETTING, new byte[]{(byte) (join(fields) ? 1 : 0)}));
            }
            out.flush();
        }
    }

    /** Joins the network named when it is in range and the password is its own. */
    private static boolean join(String[] fields) {
        return fields.length == 2 && IN_RANGE.stream()
                .anyMatch(network -> network.ssid.equals(fields[0]) && network.password.equals(fields[1]));
    }

    private static byte[] networks() {
        ByteArrayOutputStream list = new ByteArrayOutputStream();
        for (Network network : IN_RANGE) {
            list.writeBytes(network.ssid.getBytes(StandardCharsets.UTF_8));
            list.write(3);   // security: WPA2
            list.write(-network.dbm);
            list.writeBytes(new byte[]{'\r', '\n'});
        }
        return list.toByteArray();
    }

    private static byte[] frame(int type, byte[] content) {
        int length = content.length + 2;
        byte[] frame = new byte[length + 4];
        frame[0] = (byte) 0xff;
        frame[1] = (byte) (length >> 8);
        frame[2] = (byte) length;
        frame[3] = 2;
        frame[4] = (byte) type;
        System.arraycopy(content, 0, frame, 5, content.length);
        int sum = 0;
        for (int i = 1; i < frame.length - 1; i++) {
            sum += frame[i];
        }
        frame[frame.length - 1] = (byte) sum;
        return frame;
    }
}
