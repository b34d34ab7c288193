// Stand-in for RangeSeekBar (com.github.Jay-Goo:RangeSeekBar, not served here): a single-thumb seek bar over a float range.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a plain track with a round thumb at the current value. Dragging along the bar changes the
 * value and tells the listener with isFromUser true; setProgress tells it with false.
 */
public class RangeSeekBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minProgress = 0f;
    private float maxProgress = 100f;
    private float progress = 0f;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(6f);
        thumbPaint.setColor(Color.rgb(0x1e, 0x88, 0xe5));
    }

    public void setRange(float min, float max) {
        // Reversed bounds are swapped, so setRange(100, 0) gives 0..100; RangeSeekBar itself
        // throws IllegalArgumentException when max is not greater than min.
        minProgress = Math.min(min, max);
        maxProgress = Math.max(min, max);
        progress = clamp(progress);
        invalidate();
    }

    public void setProgress(float value) {
        progress = clamp(value);
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, progress, maxProgress, false);
        }
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        float y = getHeight() / 2f;
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        canvas.drawLine(left, y, right, y, trackPaint);
        float fraction = maxProgress > minProgress ? (progress - minProgress) / (maxProgress - minProgress) : 0f;
        canvas.drawCircle(left + (right - left) * fraction, y, radius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                trackTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                trackTo(event.getX());
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void trackTo(float x) {
        float radius = getHeight() / 4f;
        float left = getPaddingLeft() + radius;
        float width = Math.max(1f, getWidth() - getPaddingRight() - radius - left);
        progress = clamp(minProgress + (x - left) / width * (maxProgress - minProgress));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, progress, maxProgress, true);
        }
    }

    private float clamp(float value) {
        return Math.max(minProgress, Math.min(maxProgress, value));
    }
}
