package com.aldabex.smartelectric.family.module.upgrade.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.aldabex.smartelectric.family.module.upgrade.R;
import com.aldabex.smartelectric.family.module.upgrade.databinding.AlertDialogProgressBinding;

import java.util.Locale;

/**
 * Progress of the app download: a bar, the megabytes so far of the total, the percentage, and a
 * cancel button whose action the caller gives.
 */
public class DownloadProgressDialog extends Dialog {
    /** A turning wheel only, as ProgressDialog.STYLE_SPINNER. */
    public static final int STYLE_SPINNER = 0;
    /** A bar with the numbers, as ProgressDialog.STYLE_HORIZONTAL. */
    public static final int STYLE_HORIZONTAL = 1;

    private final AlertDialogProgressBinding binding;
    private int progress;
    private int max = 100;

    public DownloadProgressDialog(Context context) {
        super(context, R.style.Dialog);
        binding = AlertDialogProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showNumbers();
    }

    /** STYLE_HORIZONTAL shows the numbers under the bar; STYLE_SPINNER hides them. */
    public void setProgressStyle(int style) {
        int visibility = style == STYLE_HORIZONTAL ? View.VISIBLE : View.GONE;
        binding.progressNumber.setVisibility(visibility);
        binding.progressPercent.setVisibility(visibility);
    }

    public void setIndeterminate(boolean indeterminate) {
        binding.progress.setIndeterminate(indeterminate);
    }

    /** What the cancel button does; the dialog stays until the action dismisses it. */
    public void setOnCancelClick(Runnable action) {
        binding.cancelDialog.setOnClickListener(v -> action.run());
    }

    /** Bytes downloaded so far; kept when given before the size, as ProgressDialog does. */
    public void setProgress(int progress) {
        this.progress = progress;
        showNumbers();
    }

    /** Size of the download in bytes. */
    public void setMax(int max) {
        this.max = max;
        showNumbers();
    }

    private void showNumbers() {
        binding.progress.setMax(max);
        binding.progress.setProgress(progress);
        binding.progressNumber.setText(String.format(Locale.getDefault(), "%.2fM/%.2fM",
                progress / 1048576f, max / 1048576f));
        binding.progressPercent.setText(String.format(Locale.getDefault(), "%d%%",
                max > 0 ? (int) (progress * 100L / max) : 0));
    }
}
