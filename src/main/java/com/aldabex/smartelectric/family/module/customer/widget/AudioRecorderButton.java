/*
 * Implements a push-to-talk button: a long press prepares the recorder, and when the recorder
 * calls back through startRecording, the handler shows the dialog and starts a background timer
 * that counts elapsed milliseconds in 100 ms steps and posts each update back to messageHandler.
 * While recording, dragging the finger outside the button's bounds (plus a vertical margin)
 * switches to a cancel state, and dragging back restores it. Lifting the finger either reports the
 * duration in whole seconds and the file path, discards the take, or shows a too-short notice. The
 * timer also finishes the take at 60 s. The fields recording and duration are shared between the
 * timer thread and the handler's thread, and writes to them lock on the button itself.
 */
package com.aldabex.smartelectric.family.module.customer.widget;

import audio.AudioRecorder;
import audio.RecordingDialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.aldabex.smartelectric.family.module.customer.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;

public class AudioRecorderButton extends AppCompatButton implements AudioRecorder.AudioStateListener {
    /**
     * Button states driven by touch; setState does nothing when asked for the state it already
     * has.
     */
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_CANCEL = 3;

    /**
     * Message codes switched on in messageHandler; each one runs on the thread whose Looper the
     * handler was created with.
     */
    private static final int MSG_START_RECORDING = 0x110;
    private static final int MSG_UPDATE_TIMER = 0x111;
    private static final int MSG_DISMISS_DELAYED = 0x112;
    private static final int MSG_FINISH_RECORDING = 0x113;

    /**
     * Volume readings at or below this value show the lowest level icon.
     */
    private static final int VOLUME_THRESHOLD = 50;

    private int state = STATE_NORMAL;
    /**
     * Set when MSG_START_RECORDING is handled and cleared in resetState; the timer loop runs only
     * while it is true, and volatile lets the timer thread see the change without taking the lock.
     */
    private volatile boolean recording = false;
    /**
     * Set by the long-click listener; an ACTION_UP without it is treated as a plain click rather
     * than the end of a recording.
     */
    private boolean longPressed;
    /**
     * Elapsed milliseconds, raised by the timer thread and read on the handler's thread, then
     * zeroed in resetState.
     */
    private volatile int duration;

    private RecordingDialog dialog;
    private AudioRecorder recorder;
    private RecordStateListener stateListener;
    private RecordFinishListener finishListener;

    /**
     * Indexed by the level from updateVolumeLevel, 0 to 5, so the array must keep six entries.
     */
    private final int[] voiceIcons = new int[]{
            R.mipmap.icon_voice_1,
            R.mipmap.icon_voice_2,
            R.mipmap.icon_voice_3,
            R.mipmap.icon_voice_4,
            R.mipmap.icon_voice_5,
            R.mipmap.icon_voice_6
    };

    /**
     * Daemon threads, so a running timer does not keep the process alive on its own.
     */
    private final ThreadFactory threadFactory =
            new BasicThreadFactory.Builder()
                    .namingPattern("audio-pool-%d")
                    .daemon(true)
                    .build();
    /**
     * With core size 0, maximum 1 and a bounded queue, at most one timer thread runs; another
     * submitted task waits in the queue until the current loop ends, and a task arriving when 1024
     * are already queued is rejected with RejectedExecutionException.
     */
    private final ExecutorService executor = new ThreadPoolExecutor(
            0,
            1,
            0L,
            TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue(1024),
            threadFactory,
            new ThreadPoolExecutor.AbortPolicy());
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the button, so
     * timer messages are handled there.
     */
    @SuppressLint("HandlerLeak")
    private final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_RECORDING:
                    dialog.show();

                    // recording must be true before the task is submitted, or the timer loop would
                    // exit at once.
                    recording = true;
                    executor.execute(timerTask);
                    break;
                case MSG_UPDATE_TIMER:
                    // Integer division shows whole seconds, e.g. 2300 ms shows "2".
                    dialog.updateTime(String.valueOf(duration / 1000));
                    break;
                case MSG_DISMISS_DELAYED:
                    dialog.dismiss();
                    break;
                case MSG_FINISH_RECORDING:
                    // Auto-stop at the time limit: duration is read before resetState zeroes it,
                    // and because resetState clears longPressed, the later ACTION_UP takes the
                    // plain-click branch and only resets again.
                    recorder.release();
                    if (finishListener != null)
                        finishListener.onRecordFinished(duration / 1000, recorder.getCurrentFilePath());
                    dialog.dismiss();
                    resetState();
                    break;
            }
        }
    };
    private final Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            while (recording) {
                try {
                    Thread.sleep(100);
                    // The re-check under the lock stops a reset that happened during the sleep
                    // from getting 100 ms added to its zeroed duration.
                    synchronized (AudioRecorderButton.this) {
                        if (!recording) break;
                        duration += 100;
                    }
                    messageHandler.sendEmptyMessage(MSG_UPDATE_TIMER);
                    // Recording stops automatically after one minute
                    if (duration == 60 * 1000) {
                        // Equality is enough because duration starts at 0 and moves in steps of
                        // 100, so it reaches 60000 exactly on the 600th tick.
                        messageHandler.sendEmptyMessage(MSG_FINISH_RECORDING);
                    }
                } catch (InterruptedException e) {
                    // An interrupt is only logged; the loop keeps running while recording is true.
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Only the two-argument constructor creates the dialog and recorder and registers the
     * listeners; this one does neither.
     */
    public AudioRecorderButton(Context context) {
        super(context, null);
    }

    private void setState(int state) {
        if (this.state != state) {
            this.state = state;
            switch (this.state) {
                case STATE_RECORDING:
                    setBackgroundResource(R.drawable.send_speech_btn_pres_style);
                    setText(R.string.vs279);
                    // stateListener is used without a check, so setCallBack must be called before
                    // the first touch; it fires on ACTION_DOWN and whenever a drag returns from
                    // the cancel state.
                    stateListener.onRecordingState();

                    // On ACTION_DOWN recording is still false, so only the button changes; the
                    // dialog is updated once recording has started.
                    if (recording)
                        dialog.showRecording();
                    break;
                case STATE_WANT_CANCEL:
                    setBackgroundResource(R.drawable.send_speech_btn_pres_style);
                    setText(R.string.vs280);
                    dialog.showWantCancel();
                    break;
                case STATE_NORMAL:
                    setBackgroundResource(R.drawable.send_speech_btn_normal_style);
                    setText(R.string.vs278);
                    break;
            }
        }
    }

    /**
     * Only prepares the recorder; recording begins when the recorder calls startRecording.
     * Returning false reports the long click as not handled.
     */
    private boolean onLongClick(View v) {
        longPressed = true;
        recorder.prepareAudio();

        return false;
    }

    /**
     * Maps volume to an icon index: e.g. 78.9 truncates to 78, (78 - 50) / 10 = 2, giving
     * icon_voice_3; 120 gives 7, capped to 5.
     */
    private void updateVolumeLevel(double volumeLevel, long duration) {
        int level = volumeLevel > VOLUME_THRESHOLD
                ? (((int) volumeLevel - VOLUME_THRESHOLD) / 10)
                : 0;

        if (level >= 5) level = 5;

        dialog.voiceLevelImage.setImageResource(voiceIcons[level]);
    }

    /**
     * Clears the shared fields under the same lock the timer uses, so the timer's next check sees
     * recording false and its loop ends.
     */
    private void resetState() {
        synchronized (this) {
            recording = false;
            longPressed = false;
            duration = 0;
        }

        setState(STATE_NORMAL);
    }

    /**
     * No horizontal slack, 50 px above and below: with a height of 100, y = -60 is out and y = 140
     * is in.
     */
    private boolean isOutOfBounds(int x, int y) {
        int margin = 50;
        return x < 0 || x > getWidth()
                || y < -margin || y > getHeight() + margin;
    }

    @Override
    public void startRecording() {
        // Passes the start to messageHandler, so the dialog and the timer are started on the
        // handler's thread.
        messageHandler.sendEmptyMessage(MSG_START_RECORDING);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX(), y = (int) event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                setState(STATE_RECORDING);
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags before recording has started leave the state alone.
                if (recording) {
                    if (isOutOfBounds(x, y)) {
                        setState(STATE_WANT_CANCEL);
                    } else {
                        setState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap without a long press resets and passes the event on so normal click
                // handling runs.
                if (!longPressed) {
                    resetState();
                    return super.onTouchEvent(event);
                }

                // Under 900 ms, or if recording never started, the take is discarded and the
                // too-short notice stays up for 1300 ms before MSG_DISMISS_DELAYED closes it.
                if (!recording || duration < 900) {
                    dialog.showTooShort();
                    recorder.cancel();
                    messageHandler.sendEmptyMessageDelayed(MSG_DISMISS_DELAYED, 1300);
                } else if (state == STATE_RECORDING) {
                    dialog.dismiss();
                    recorder.release();
                    if (finishListener != null)
                        finishListener.onRecordFinished(duration /1000, recorder.getCurrentFilePath());

                } else if (state == STATE_WANT_CANCEL) {
                    dialog.dismiss();
                    recorder.cancel();
                }

                // Every long-press path ends here, returning the button to its normal state and
                // stopping the timer.
                resetState();
                break;
        }

        // super.onTouchEvent does the press and long-press detection that leads to onLongClick
        // setting longPressed.
        return super.onTouchEvent(event);
    }

    public void setAudioFinishRecorderListener(RecordFinishListener listener) {
        finishListener = listener;
    }

    public void setCallBack (RecordStateListener listener) {
        stateListener = listener;
    }

    /**
     * duration is whole seconds, truncated from the millisecond count.
     */
    public interface RecordFinishListener {
        void onRecordFinished(int duration, String filePath);
    }

    public interface RecordStateListener {
        void onRecordingState();
    }

    public AudioRecorderButton(final Context context, AttributeSet attrs) {
        super(context, attrs);

        dialog = new RecordingDialog(getContext());
        // The recorder writes under the app's external files directory and reports start and
        // volume back to this button.
        recorder = AudioRecorder.getInstance(String.format("%s/recorder.example/.VoiceCache", context.getExternalFilesDir(null)));
        recorder.setAudioStateListener(this);
        setOnLongClickListener(this::onLongClick);
        recorder.setVolumeListener(this::updateVolumeLevel);
    }
}
