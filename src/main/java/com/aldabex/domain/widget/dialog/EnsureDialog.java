/*
 * A confirmation dialog with a title, a description and OK and cancel buttons, built from a view
 * binding and stretched to the full screen width. Callers chain the setters to fill in text,
 * choose the OK button's background and hide either button, then register an EnsureDialogCallback.
 * Each button click reports to that callback and then dismisses. The binding is created in setup
 * during construction, so every setter works right after the constructor returns.
 */
package com.aldabex.domain.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.aldabex.domain.R;
import com.aldabex.domain.databinding.DialogEnsureBinding;

import java.util.Objects;

public class EnsureDialog extends Dialog {
    /**
     * Null until setListener is called; while it is null, both buttons ignore clicks and the
     * dialog stays open.
     */
    private EnsureDialogCallback listener;
    private DialogEnsureBinding binding;

    public interface EnsureDialogCallback {
        void onConfirm();

        void onCancel();
    }

    public EnsureDialog(Context context) {
        super(context, R.style.Dialog);
        setup(context, true);
    }

    public EnsureDialog(Context context, int theme) {
        super(context, theme);
        setup(context, true);
    }

    /**
     * Uses the platform default theme instead of R.style.Dialog, and is the only constructor that
     * can leave the window at its default gravity.
     */
    public EnsureDialog(Context context, boolean showAtBottom) {
        super(context);
        setup(context, showAtBottom);
    }

    private void setup(Context context, boolean showAtBottom) {
        binding = DialogEnsureBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.txtOk.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_def)); // 设置确定按钮的颜色
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is the full display width in pixels, for example 1080 on a 1080-pixel-wide
        // screen, so the dialog spans edge to edge.
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
        if (showAtBottom) {
            window.setGravity(Gravity.BOTTOM);
        }

        binding.txtOk.setOnClickListener(this::onOkClick);
        binding.txtCancel.setOnClickListener(this::onCancelClick);
    }

    private void onOkClick(View view) {
        if (listener != null) {
            listener.onConfirm();
            // The callback runs before dismiss, so it is called while the dialog is still showing.
            dismiss();
        }
    }

    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onCancel();
            dismiss();
        }
    }

    public EnsureDialog hideCancel() {
        binding.txtCancel.setVisibility(View.GONE);
        return this;
    }

    public EnsureDialog setCancelText(String text) {
        binding.txtCancel.setText(text);
        return this;
    }

    public EnsureDialog setDescription(String text) {
        binding.txtTipDesc.setText(text);
        return this;
    }

    /**
     * Applies the same background that setup sets, which undoes an earlier useRedOkButton.
     */
    public EnsureDialog useDefaultOkButton() {
        binding.txtOk.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_def));
        return this;
    }

    public EnsureDialog setListener(EnsureDialogCallback listener) {
        this.listener = listener;
        return this;
    }

    public EnsureDialog hideOk() {
        binding.txtOk.setVisibility(View.GONE);
        return this;
    }

    public EnsureDialog setOkText(String text) {
        binding.txtOk.setText(text);
        return this;
    }

    public EnsureDialog useRedOkButton() {
        binding.txtOk.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.btn_red));
        return this;
    }

    public EnsureDialog setTitle(String text) {
        binding.txtTipTitle.setText(text);
        return this;
    }
}
