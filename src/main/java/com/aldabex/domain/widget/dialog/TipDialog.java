/*
 * A bottom-anchored notice dialog with a title, a description and a single acknowledge button that
 * closes it; it is 90% of the screen wide and also closes on outside touches.
 */
package com.aldabex.domain.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aldabex.domain.R;

import java.util.Objects;

public class TipDialog extends Dialog {

    private TextView title;
    private TextView description;

    public TipDialog(Context context) {
        super(context, R.style.Dialog);
        setup(context);
    }

    public TipDialog(Context context, int theme) {
        super(context, theme);
        setup(context);
    }

    private void setup(Context context) {
        setContentView(R.layout.dialog_tip);

        title = findViewById(R.id.tv_tip_title);
        description = findViewById(R.id.txt_tip_desc);

        findViewById(R.id.tv_know).setOnClickListener(this::onKnowClick);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 90% of the display width, truncated to an int, for example 1080 pixels
        // gives 972.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
    }

    private void onKnowClick(View view){
        dismiss();
    }

    /**
     * Returns void, unlike the text setters, so it cannot be chained.
     */
    public void hideTitle(){
        title.setVisibility(View.GONE);
    }

    public TipDialog setDescription(String text) {
        this.description.setText(text);
        return this;
    }

    public TipDialog setTitle(String text){
        this.title.setText(text);
        return this;
    }

    public void showDevelopingIcon(){
        // The icon appears only through this call, and nothing here hides it again.
        findViewById(R.id.iv_kaifazhong).setVisibility(View.VISIBLE);
    }
}
