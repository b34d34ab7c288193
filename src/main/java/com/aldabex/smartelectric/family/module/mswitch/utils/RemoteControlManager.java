package com.aldabex.smartelectric.family.module.mswitch.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.CollectorState;
import com.aldabex.domain.bean.ControllerId;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.domain.widget.dialog.EnsureDialog;
import com.aldabex.smartelectric.family.module.mswitch.R;

import java.util.Collections;
import java.util.List;

import app.switches.SwitchRepository;
import callback.ResultCallback;
import retrofit2.Call;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Remote on/off control of one collector's switches. While started it polls the states of all the
 * collector's switches (getAllSwitchState) and hands them to the screen. Controlling a switch asks
 * for confirmation, sends the command that flips its state (operateSwitch, CmdData = the new state)
 * and then polls the command's controller (getControllerState) until the switch reports the new
 * state. When the server wants the operation password (code 23) the screen is asked for it and
 * sends the command again with it.
 */
public class RemoteControlManager {
    private static final Logger LOG = LoggerFactory.getLogger(RemoteControlManager.class);

    /** Server code: this operation needs the operation password. */
    public static final int CODE_PASSWORD_REQUIRED = 23;

    private static final long STATE_POLL_MILLIS = 5_000;
    private static final long CONTROLLER_POLL_MILLIS = 1_000;
    private static final int CONTROLLER_POLL_TRIES = 10;

    /**
     * What the manager needs from its screen.
     */
    public interface RemoteControlCallback {
        void onShowLoading();

        void onHideLoading();

        void showToast(String message);

        /** New states of switches, matched by serial number. */
        void updateSwitches(List<SwitchBean> switches);

        CollectorBean getCollector();

        /** The switch needs the operation password: ask for it, then call controlSwitch with it. */
        void onSwitchSelected(SwitchBean switchBean);
    }

    private final Context context;
    private final EnsureDialog confirmDialog;
    private final RemoteControlCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable pollStates = this::pollStates;
    private boolean started;
    /** Counts starts and stops, so that answers of an earlier polling cycle are dropped. */
    private int cycle;
    private Call<?> stateCall;
    private Call<?> controlCall;
    private Runnable pendingControllerPoll;
    /** A command is on its way: sent and not yet confirmed or failed. */
    private boolean busy;

    private RemoteControlManager(View root, EnsureDialog confirmDialog, RemoteControlCallback callback) {
        this.context = root.getContext();
        this.confirmDialog = confirmDialog;
        this.callback = callback;
    }

    public static RemoteControlManager create(View root, EnsureDialog confirmDialog, RemoteControlCallback callback) {
        return new RemoteControlManager(root, confirmDialog, callback);
    }

    /**
     * Starts polling the switch states now and every 5 s; starting again restarts the cycle.
     */
    public void start() {
        started = true;
        cycle++;
        handler.removeCallbacks(pollStates);
        handler.post(pollStates);
    }

    /**
     * Stops polling and drops a running command's follow-up (the command itself may already have
     * reached the switch); nothing is reported for it afterwards.
     */
    public void stop() {
        started = false;
        cycle++;
        handler.removeCallbacks(pollStates);
        if (stateCall != null) {
            stateCall.cancel();
        }
        if (busy) {
            busy = false;
            if (pendingControllerPoll != null) {
                handler.removeCallbacks(pendingControllerPoll);
                pendingControllerPoll = null;
            }
            if (controlCall != null) {
                controlCall.cancel();
            }
            callback.onHideLoading();
        }
        if (confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    /**
     * Flips the switch. Without a password the user confirms first; with one (the user just typed
     * it) the command goes out at once.
     */
    public void controlSwitch(SwitchBean switchBean, String operatePwd) {
        if (switchBean == null) {
            callback.onHideLoading();
            return;
        }
        int target = switchBean.getSwitchState() == 1 ? 0 : 1;
        if (operatePwd != null) {
            send(switchBean, target, operatePwd);
            return;
        }
        String action = context.getString(target == 1 ? R.string.sw_action_close : R.string.sw_action_open);
        confirmDialog.setTitle(context.getString(R.string.sw_control_title));
        confirmDialog.setDescription(context.getString(R.string.sw_control_confirm, action, switchBean.getName()));
        confirmDialog.setListener(new EnsureDialog.EnsureDialogCallback() {
            @Override
            public void onConfirm() {
                send(switchBean, target, null);
            }

            @Override
            public void onCancel() {
            }
        });
        confirmDialog.show();
    }

    private void send(SwitchBean switchBean, int target, String operatePwd) {
        busy = true;
        callback.onShowLoading();
        // bindController sends CmdData "0" for true and "1" for false: the state wanted
        controlCall = SwitchRepository.getInstance(context).bindController(switchBean.getSwitchID(), target == 0, operatePwd,
                new ResultCallback<ControllerId>() {
                    @Override
                    public void onSuccess(ControllerId result) {
                        if (!busy) {
                            return;
                        }
                        if (result == null || result.getControllerID() == null) {
                            finish(context.getString(R.string.sw_control_fail));
                            return;
                        }
                        pollController(switchBean, target, result.getControllerID(), 0);
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (!busy) {
                            return;
                        }
                        busy = false;
                        callback.onHideLoading();
                        if (code == CODE_PASSWORD_REQUIRED) {
                            callback.onSwitchSelected(switchBean);
                        } else {
                            callback.showToast(message);
                        }
                    }
                });
    }

    /**
     * Asks the controller for the switch's state; the first answer showing the wanted state ends
     * the command, after 10 answers without it the command counts as failed.
     */
    private void pollController(SwitchBean switchBean, int target, String controllerId, int tries) {
        controlCall = SwitchRepository.getInstance(context).setSwitch(controllerId, new ResultCallback<SwitchBean>() {
            @Override
            public void onSuccess(SwitchBean result) {
                if (!busy) {
                    return;
                }
                if (result != null && result.getSwitchState() == target) {
                    switchBean.setSwitchState(target);
                    callback.updateSwitches(Collections.singletonList(switchBean));
                    finish(context.getString(R.string.operator_sucess));
                } else if (tries + 1 >= CONTROLLER_POLL_TRIES) {
                    finish(context.getString(R.string.sw_control_timeout));
                } else {
                    pendingControllerPoll = () -> {
                        pendingControllerPoll = null;
                        pollController(switchBean, target, controllerId, tries + 1);
                    };
                    handler.postDelayed(pendingControllerPoll, CONTROLLER_POLL_MILLIS);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (busy) {
                    finish(message);
                }
            }
        });
    }

    private void finish(String message) {
        busy = false;
        callback.onHideLoading();
        callback.showToast(message);
    }

    private void pollStates() {
        CollectorBean collector = callback.getCollector();
        if (!started || collector == null) {
            return;
        }
        final int pollCycle = cycle;
        stateCall = SwitchRepository.getInstance(context).fetchCollectorState(collector.getCode(), new ResultCallback<CollectorState>() {
            @Override
            public void onSuccess(CollectorState result) {
                if (pollCycle != cycle) {
                    return;
                }
                if (result != null && result.getSwitchState() != null) {
                    callback.updateSwitches(result.getSwitchState());
                }
                scheduleStates();
            }

            @Override
            public void onError(int code, String message) {
                if (pollCycle != cycle) {
                    return;
                }
                LOG.warn("getAllSwitchState: {} {}", code, message);
                scheduleStates();
            }
        });
    }

    private void scheduleStates() {
        if (started) {
            handler.removeCallbacks(pollStates);
            handler.postDelayed(pollStates, STATE_POLL_MILLIS);
        }
    }
}
