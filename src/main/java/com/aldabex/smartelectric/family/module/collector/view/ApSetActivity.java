/*
 * Talks to the box over one TCP socket. link opens the socket on a background thread and starts a
 * PacketSendThread that writes queued frames. The same background thread then reads frames until
 * the stream ends, posting UI updates back. linked and linkFailed compare the current socket by
 * identity, so events from a replaced or closed link are dropped. search and sendSettings only
 * enqueue frames and show the progress dialog, which onFrame dismisses when the matching answer
 * comes.
 */
package com.aldabex.smartelectric.family.module.collector.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.aldabex.domain.assembly.BaseActivity;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.smartelectric.family.module.collector.R;
import com.aldabex.smartelectric.family.module.collector.databinding.ActivityAutoLinkBinding;
import com.aldabex.smartelectric.family.module.collector.databinding.ItemAutoLinkBinding;
import com.aldabex.smartelectric.family.module.collector.databinding.LayoutSsidListBinding;
import com.aldabex.smartelectric.family.module.collector.view.esp.tool.FrameUtils;
import com.aldabex.smartelectric.family.module.collector.view.esp.tool.PacketSendThread;
import com.aldabex.smartelectric.family.module.collector.view.esp.tool.SSIDItem;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;

import config.AppConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * WiFi设置 of a "WIFI" box over its own hotspot. The user joins the hotspot, then connects to the box
 * (its address is the AppConfig setting, the port is typed), asks it for the networks it sees, picks
 * or types one with its password and sends them; the box answers whether it joined. Every frame is
 * built and read with FrameUtils and goes out through PacketSendThread. Opened over CC
 * (Attr/"ApSetActivity") with the param "CollectorBean".
 */
public class ApSetActivity extends BaseActivity<ActivityAutoLinkBinding> {
    private static final Logger LOG = LoggerFactory.getLogger(ApSetActivity.class);
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private String callId;
    private CollectorBean collectorBean;
    private Socket socket;
    private PacketSendThread sender;
    /** True while the network name is typed, false while it is picked from the box's list. */
    private boolean typing;

    @Override
    public void initViews() {
        callId = CCUtil.getNavigateCallId(this);
        // The box's CollectorBean comes from the CC navigation; onFrame uses its name in the
        // joined message.
        collectorBean = CCUtil.getNavigateParam(this, "CollectorBean", null);
        binding.imgCancel.setOnClickListener(v -> finish());
        binding.btnLink.setOnClickListener(v -> link());
        binding.btnSearch.setOnClickListener(v -> search());
        // While picking, the field is not focusable, so a tap opens the box's network list instead
        // of the keyboard.
        binding.etSsid.setOnClickListener(v -> {
            if (!typing) {
                search();
            }
        });
        binding.tvChange.setOnClickListener(v -> setTyping(!typing));
        binding.btnOk.setOnClickListener(v -> sendSettings());
        setTyping(false);
    }

    private void setTyping(boolean typing) {
        this.typing = typing;
        binding.etSsid.setFocusable(typing);
        binding.etSsid.setFocusableInTouchMode(typing);
        binding.tvChange.setText(typing ? R.string.ap_set_pick : R.string.ap_set_type);
    }

    /** Connects to the box on its hotspot; its frames are read until the link drops. */
    private void link() {
        int port;
        try {
            // An empty or non-numeric port stops here with a toast, before any old link is closed.
            port = Integer.parseInt(binding.etPort.getText().toString().trim());
        } catch (NumberFormatException e) {
            showShortToast(getString(R.string.ap_set_port_empty));
            return;
        }
        // Any earlier link is torn down first. Its reader then fails, and its linkFailed call is
        // ignored because socket already points at the new one.
        releaseResources();
        String address = AppConfig.getInstance().getBoxAddress();
        Socket link = new Socket();
        // The new socket becomes current before connecting, so a later link or teardown can
        // supersede it while the connect is pending.
        socket = link;
        showDialog();
        new Thread(() -> {
            DataInputStream in;
            try {
                link.connect(new InetSocketAddress(address, port), CONNECT_TIMEOUT_MS);
                in = new DataInputStream(link.getInputStream());
                OutputStream out = link.getOutputStream();
                // Outgoing frames are written by the sender thread straight to this socket's
                // stream.
                PacketSendThread thread = new PacketSendThread(packet -> write(out, packet));
                thread.start();
                // The sender is handed to the UI thread only after the socket is up; until then,
                // send refuses with the unlinked toast.
                runOnUiThread(() -> linked(link, thread));
            } catch (IOException e) {
                LOG.warn("connect {}:{} failed", address, port, e);
                runOnUiThread(() -> linkFailed(link, R.string.ap_set_link_failed));
                return;
            }
            // The connecting thread becomes the reader for the link's lifetime.
            read(link, in);
        }, "ap-set-link").start();
    }

    private void linked(Socket link, PacketSendThread thread) {
        // If the link was replaced meanwhile, its freshly started sender is stopped and the link
        // is otherwise ignored.
        if (link != socket) {
            thread.setRunning(false);
            return;
        }
        sender = thread;
        dismissDialog();
        showToast(getString(R.string.ap_set_linked));
    }

    private void linkFailed(Socket link, int message) {
        // Only the current link resets the screen; failures of replaced links arrive after their
        // socket was closed and are dropped.
        if (link == socket) {
            releaseResources();
            dismissDialog();
            showShortToast(getString(message));
        }
    }

    /** Sends one frame to the box; runs on the PacketSendThread. */
    private void write(OutputStream out, byte[] packet) {
        try {
            LOG.info("to box: {}", FrameUtils.toHexString(packet));
            out.write(packet);
            out.flush();
        } catch (IOException e) {
            LOG.warn("send failed", e);
        }
    }

    /** Reads the box's frames: FF, two length bytes, that many bytes, the checksum. */
    private void read(Socket link, DataInputStream in) {
        try {
            int head;
            while ((head = in.read()) >= 0) {
                // Bytes before a 0xFF head are skipped, which realigns the reader after noise or a
                // partial frame.
                if (head != 0xff) {
                    continue;
                }
                // The two length bytes fill the last two slots of a four-byte buffer for
                // FrameUtils.bytesToInt. If that yields 10, the frame is 14 bytes: the head, two
                // length bytes, 10 data bytes and the checksum, with 11 of them read after the
                // header.
                byte[] length = new byte[4];
                in.readFully(length, 2, 2);
                byte[] frame = new byte[FrameUtils.bytesToInt(length) + 4];
                frame[0] = (byte) head;
                frame[1] = length[2];
                frame[2] = length[3];
                in.readFully(frame, 3, frame.length - 3);
                runOnUiThread(() -> onFrame(frame));
            }
        } catch (IOException e) {
            LOG.info("link closed: {}", e.getMessage());
        }
        // Reached on end of stream or a read error; for a replaced link, this does nothing.
        runOnUiThread(() -> linkFailed(link, R.string.ap_set_disconnected));
    }

    private void onFrame(byte[] frame) {
        // A frame with a bad checksum is reported and dropped before its type is read.
        if (!FrameUtils.verifyChecksum(frame)) {
            showShortToast(getString(R.string.ap_set_bad_frame));
            return;
        }
        // The first value is the frame type. For setting answers the second is the result: 1 means
        // the box joined the network, and anything else is a refusal. Other types are ignored.
        int[] status = FrameUtils.parseStatusPair(frame);
        if (status[0] == FrameUtils.TYPE_SEND) {
            dismissDialog();
            showNetworks(FrameUtils.parseSsidList(frame));
        } else if (status[0] == FrameUtils.TYPE_SETTING) {
            dismissDialog();
            String ssid = binding.etSsid.getText().toString().trim();
            if (status[1] == 1) {
                showToast(getString(R.string.ap_set_joined, collectorBean.getDeviceName(), ssid));
            } else {
                showShortToast(getString(R.string.ap_set_refused, ssid));
            }
        }
    }

    /** Asks the box for the networks it sees. */
    private void search() {
        // An empty name and password with TYPE_SEND form the list request; the dialog opens only
        // if a sender exists.
        if (send(FrameUtils.buildPacket("", "", FrameUtils.TYPE_SEND))) {
            showDialog();
        }
    }

    private void sendSettings() {
        String ssid = binding.etSsid.getText().toString().trim();
        String password = binding.etPasd.getText().toString();
        // The SSID is checked first, then the password; only when both are non-empty is the frame
        // queued and the dialog shown.
        if (ssid.isEmpty()) {
            showShortToast(getString(R.string.ap_set_ssid_hint));
        } else if (password.isEmpty()) {
            showShortToast(getString(R.string.ap_set_password_hint));
        } else if (send(FrameUtils.buildPacket(ssid, password, FrameUtils.TYPE_SETTING))) {
            showDialog();
        }
    }

    private boolean send(byte[] packet) {
        if (sender == null) {
            showShortToast(getString(R.string.ap_set_unlinked));
            return false;
        }
        // Frames are handed to the sender thread; the socket write happens there, in write.
        sender.enqueue(packet);
        return true;
    }

    /** The SSID popup: picking a network fills in its name. */
    private void showNetworks(List<SSIDItem> networks) {
        if (networks.isEmpty()) {
            showShortToast(getString(R.string.ap_set_no_network));
            return;
        }
        LayoutSsidListBinding list = LayoutSsidListBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(list.getRoot()).create();
        list.imgCancel.setOnClickListener(v -> dialog.dismiss());
        list.lvSsid.setAdapter(new ArrayAdapter<SSIDItem>(this, 0, networks) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                ItemAutoLinkBinding row = convertView == null
                        ? ItemAutoLinkBinding.inflate(getLayoutInflater(), parent, false)
                        : ItemAutoLinkBinding.bind(convertView);
                row.name.setText(getItem(position).getSsid());
                // The signal is shown as the negated getRssi value, passed into the ap_set_dbm
                // format.
                row.dbm.setText(getString(R.string.ap_set_dbm, -getItem(position).getRssi()));
                return row.getRoot();
            }
        });
        list.lvSsid.setOnItemClickListener((parent, view, position, id) -> {
            // Picking fills the SSID field and closes the popup; the password is still typed by
            // hand.
            binding.etSsid.setText(networks.get(position).getSsid());
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void refreshData() {
    }

    @Override
    public void releaseResources() {
        // Stopping the sender and closing the socket also ends the reader, whose IOException path
        // then posts linkFailed.
        if (sender != null) {
            sender.setRunning(false);
            sender = null;
        }
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                LOG.warn("close failed", e);
            }
            socket = null;
        }
    }

    @Override
    public void cleanUp() {
        // Only a screen opened through CC has a call id; it is answered with success however the
        // screen ends.
        if (callId != null) {
            CC.sendCCResult(callId, CCResult.success());
        }
    }
}
