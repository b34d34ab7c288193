package com.aldabex.domain.widget;

import android.app.Dialog;
import android.content.Context;

import com.aldabex.domain.R;

/**
 * Small "loading" dialog shown while a request runs. A theme of -1 takes the default
 * R.style.LoadingDialog.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme == -1 ? R.style.LoadingDialog : theme);
        setContentView(R.layout.layout_toast_loading);
    }
}
