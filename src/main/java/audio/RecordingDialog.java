package audio;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.aldabex.smartelectric.family.module.customer.R;
import com.aldabex.smartelectric.family.module.customer.databinding.VoicenotesRecorderDialogBinding;

/**
 * The panel shown while a voice clip is recorded: a microphone with the loudness, the seconds
 * recorded and a hint; it turns into a cancel sign while the finger is outside the button and
 * into a warning when the clip is too short.
 */
public class RecordingDialog extends Dialog {

    private final VoicenotesRecorderDialogBinding binding;

    /** The loudness icon; the record button sets its level image. */
    public ImageView voiceLevelImage;

    public RecordingDialog(Context context) {
        super(context, R.style.Dialog);
        binding = VoicenotesRecorderDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        voiceLevelImage = binding.recorderDialogIvVoice;
    }

    @Override
    public void show() {
        showRecording();
        updateTime("0");
        super.show();
    }

    /** Shows the seconds recorded. */
    public void updateTime(String seconds) {
        binding.recorderDialogTimeTv.setText(getContext().getString(R.string.customer_record_seconds, seconds));
    }

    public void showRecording() {
        binding.recorderDialogIcon.setImageResource(R.drawable.customer_recorder);
        binding.recorderDialogIvVoice.setVisibility(View.VISIBLE);
        binding.recorderDialogLabel.setText(R.string.customer_record_slide_cancel);
    }

    public void showWantCancel() {
        binding.recorderDialogIcon.setImageResource(R.drawable.customer_record_cancel);
        binding.recorderDialogIvVoice.setVisibility(View.GONE);
        binding.recorderDialogLabel.setText(R.string.customer_record_release_cancel);
    }

    public void showTooShort() {
        binding.recorderDialogIcon.setImageResource(R.drawable.customer_record_short);
        binding.recorderDialogIvVoice.setVisibility(View.GONE);
        binding.recorderDialogLabel.setText(R.string.customer_record_too_short);
    }
}
