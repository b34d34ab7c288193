/*
 * Builds outgoing configuration frames and parses incoming ones as raw byte arrays. buildPacket
 * lays out a payload of a 2 byte, a type byte and UTF-8 "ssid\r\nbssid", then hands it to
 * wrapFrame, which adds a 0xff lead byte, a two-byte big-endian length and a trailing 8-bit sum.
 * verifyChecksum applies the same sum rule to a received frame. parseSsidList and parseStatusPair
 * read fields from fixed offsets in received frames.
 */
package com.aldabex.smartelectric.family.module.collector.view.esp.tool;

import android.os.Parcel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class FrameUtils {
    public static final int TYPE_SEND = 1;
    public static final int TYPE_SETTING = 2;

    /**
     * Reads the first four bytes big-endian, so the array must hold at least four bytes; for
     * example {0, 0, 1, 2} gives 258.
     */
    public static int bytesToInt(byte[] bytes) {
        int addr = 0;
        for (int i = 0; i < 4; ++i) {
            addr = (addr << 8) | (0xff & bytes[i]);
        }
        return addr;
    }

    /**
     * Returns null for a null or empty array; otherwise each byte becomes two lowercase hex digits
     * plus a space, so {0x0A, 0xFF} gives "0a ff ", trailing space included.
     */
    public static String toHexString(byte[] buffer) {
        StringBuilder sb = new StringBuilder();
        if (buffer == null || buffer.length <= 0) {
            return null;
        }
        for (byte b : buffer) {
            String s = Integer.toHexString(0xFF & b);
            if (s.length() < 2) {
                sb.append(0);
            }
            sb.append(s).append(" ");
        }
        return sb.toString();
    }

    /**
     * Adds every byte except the lead and the last; signed addition still yields the right low 8
     * bits. For example ff 00 01 05 06 sums to 6, which matches the final 06. This mirrors the sum
     * that wrapFrame writes.
     */
    public static boolean verifyChecksum(byte[] data) {
        if (data == null || data.length < 2) {
            return false;
        }
        System.out.println("data---->" + toHexString(data));
        int sum = 0;
        for (int i = 1; i < data.length - 1; i++) {
            sum += data[i];
        }
        System.out.println("sum&0xff---------->" + (sum & 0xff));
        return (sum & 0xff) == (data[data.length - 1] & 0xff);
    }

    /**
     * Drops 5 header bytes and the final checksum byte, then splits the rest on CRLF. Each record
     * is laid out as SSID bytes, one skipped byte, one RSSI byte, CRLF. Take "ab" X R CRLF
     * starting at 0: CR sits at 4, so the SSID length is 4-2-0=2 and the RSSI is the byte at 3.
     * Trailing bytes with no CRLF are ignored.
     */
    public static ArrayList<SSIDItem> parseSsidList(byte[] data) {
        ArrayList<SSIDItem> ssidItemList = new ArrayList<>();
        if (data == null || data.length < 6) {
            return ssidItemList;
        }
        byte[] content = new byte[data.length - 6];
        System.arraycopy(data, 5, content, 0, content.length);

        int start = 0;
        for (int i = 0; i < content.length - 1; i++) {
            byte[] terminator = new byte[2];
            terminator[0] = content[i];
            terminator[1] = content[i + 1];
            if ("\r\n".equals(new String(terminator))) {
                int ssidLength = i - 2 - start;
                if (ssidLength >= 0) {
                    SSIDItem ssidItem = new SSIDItem(Parcel.obtain());
                    byte[] ssid = new byte[ssidLength];
                    System.arraycopy(content, start, ssid, 0, ssid.length);

                    int rssi = content[i - 1] & 0xff;
                    ssidItem.setSsid(new String(ssid).trim());
                    ssidItem.setRssi(rssi);
                    ssidItemList.add(ssidItem);
                }
                // Advances past the CRLF even when a short record was skipped, so the next record
                // still starts at the correct offset.
                start = i + 2;
            }
        }
        return ssidItemList;
    }

    /**
     * Gives the unsigned bytes at offsets 4 and 5, using 0 for any byte the array is too short to
     * hold.
     */
    public static int[] parseStatusPair(byte[] data) {
        int first = (data != null && data.length > 4) ? data[4] & 0xff : 0;
        int second = (data != null && data.length > 5) ? data[5] & 0xff : 0;
        return new int[]{first, second};
    }

    public static byte[] buildPacket(String ssid, String bssid, int type) {
        byte[] content = (ssid + "\r\n" + bssid).getBytes(StandardCharsets.UTF_8);
        byte[] packet = new byte[content.length + 2];
        packet[0] = 2;
        // Only the low byte of type is kept.
        packet[1] = (byte) (0xff & type);
        System.arraycopy(content, 0, packet, 2, content.length);
        return wrapFrame(packet);
    }

    /**
     * Layout is 0xff, length high, length low, data, sum. The length covers only the data, so at
     * most 65535 is representable. A 300-byte data array (0x012C) gets 0x01 then 0x2C. The last
     * byte accumulates the two length bytes and every data byte, with overflow wrapping.
     */
    private static byte[] wrapFrame(byte[] data) {
        byte[] frame = new byte[data.length + 4];
        frame[0] = (byte) 0xff;
        byte[] lengthBytes = intToBytes(data.length);
        frame[1] = lengthBytes[1];
        frame[2] = lengthBytes[0];
        frame[frame.length - 1] = (byte) (frame[1] + frame[2]);
        for (int i = 0; i < data.length; i++) {
            frame[i + 3] = data[i];
            frame[frame.length - 1] += data[i];
        }
        return frame;
    }

    /**
     * Little-endian: index 0 holds the lowest byte, which is why wrapFrame takes index 1 before
     * index 0.
     */
    private static byte[] intToBytes(int num) {
        byte[] bytes = new byte[4];
        bytes[0] = (byte) (0xFF & num);
        bytes[1] = (byte) ((0xFF00 & num) >> 8);
        bytes[2] = (byte) ((0xFF0000 & num) >> 16);
        bytes[3] = (byte) ((0xFF000000 & num) >>> 24);
        return bytes;
    }
}
