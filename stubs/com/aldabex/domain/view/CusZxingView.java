// Stand-in for the app's QR scan view over NBZxing's camera scanner (com.ailiwean NBZxing, not served here; the
// camera is a device): shows a scan frame, decodes the frames handed to it with ZXing core and reports the text.
package com.aldabex.domain.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class CusZxingView extends FrameLayout {

    /** Hears the text of each code the view reads. */
    public interface OnScanListener {
        void onScanResult(String text);
    }

    private OnScanListener listener;

    public CusZxingView(Context context) {
        this(context, null);
    }

    public CusZxingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        float density = context.getResources().getDisplayMetrics().density;
        int side = (int) (240 * density);
        FrameLayout frame = new FrameLayout(context);
        GradientDrawable border = new GradientDrawable();
        border.setStroke((int) (2 * density), Color.GREEN);
        frame.setBackground(border);
        addView(frame, new LayoutParams(side, side, Gravity.CENTER));
        TextView hint = new TextView(context);
        hint.setText("将二维码放入框内，即可自动扫描");
        hint.setTextColor(Color.WHITE);
        LayoutParams hintParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        hintParams.bottomMargin = (int) (48 * density);
        addView(hint, hintParams);
        setMinimumHeight(side + (int) (120 * density));
    }

    public void setOnScanListener(OnScanListener listener) {
        this.listener = listener;
    }

    /** Decodes one camera frame; reports its text and returns true when the frame holds a code. */
    public boolean decode(Bitmap frame) {
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), pixels);
        try {
            String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            onResult(text);
            return true;
        } catch (NotFoundException e) {
            return false;
        }
    }

    /** Reports a code read by the camera. */
    public void onResult(String text) {
        if (listener != null) {
            listener.onScanResult(text);
        }
    }
}
