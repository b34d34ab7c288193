package audio;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Records voice clips from the microphone into a cache directory, one file per clip, and reports
 * the loudness while recording. One recorder serves the app; the record button sets its
 * listeners.
 */
public final class AudioRecorder {
    private static final Logger LOG = LoggerFactory.getLogger(AudioRecorder.class);
    /** How often the loudness is reported, in ms. */
    private static final long VOLUME_PERIOD = 100;

    /** Told when the recorder is ready and recording has begun. */
    public interface AudioStateListener {
        void startRecording();
    }

    /** Gets the loudness in decibels (0 when silent, about 90 at full scale) and the ms recorded. */
    public interface VolumeListener {
        void onVolume(double level, long duration);
    }

    private static AudioRecorder instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String dir;
    private MediaRecorder recorder;
    private String currentFilePath;
    private long startTime;
    private AudioStateListener stateListener;
    private VolumeListener volumeListener;

    private final Runnable volumeTask = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            if (volumeListener != null) {
                volumeListener.onVolume(currentLevel(), SystemClock.elapsedRealtime() - startTime);
            }
            handler.postDelayed(this, VOLUME_PERIOD);
        }
    };

    private AudioRecorder(String dir) {
        this.dir = dir;
    }

    /** The recorder, now writing its clips under {@code dir}. */
    public static synchronized AudioRecorder getInstance(String dir) {
        if (instance == null) {
            instance = new AudioRecorder(dir);
        }
        instance.dir = dir;
        return instance;
    }

    public void setAudioStateListener(AudioStateListener listener) {
        stateListener = listener;
    }

    public void setVolumeListener(VolumeListener listener) {
        volumeListener = listener;
    }

    /** Opens the microphone and starts a new clip; the state listener is told once it records. */
    public void prepareAudio() {
        release();
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            LOG.error("cannot create " + dir);
            return;
        }
        File file = new File(folder, UUID.randomUUID() + ".m4a");
        MediaRecorder mr = new MediaRecorder();
        try {
            mr.setAudioSource(MediaRecorder.AudioSource.MIC);
            mr.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mr.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mr.setOutputFile(file.getAbsolutePath());
            mr.prepare();
            mr.start();
        } catch (IOException | RuntimeException e) {
            LOG.error("prepareAudio: " + e);
            mr.release();
            return;
        }
        recorder = mr;
        currentFilePath = file.getAbsolutePath();
        startTime = SystemClock.elapsedRealtime();
        handler.postDelayed(volumeTask, VOLUME_PERIOD);
        if (stateListener != null) {
            stateListener.startRecording();
        }
    }

    /** Stops recording and keeps the clip at {@link #getCurrentFilePath()}. */
    public void release() {
        handler.removeCallbacks(volumeTask);
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped before any sound was written: the clip is empty
            LOG.warn("stop: " + e);
        }
        recorder.release();
        recorder = null;
    }

    /** Stops recording and deletes the clip. */
    public void cancel() {
        release();
        if (currentFilePath != null) {
            new File(currentFilePath).delete();
            currentFilePath = null;
        }
    }

    /** The file of the last clip, or null after a cancel. */
    public String getCurrentFilePath() {
        return currentFilePath;
    }

    private double currentLevel() {
        int amplitude = recorder.getMaxAmplitude();
        return amplitude > 1 ? 20 * Math.log10(amplitude) : 0;
    }
}
