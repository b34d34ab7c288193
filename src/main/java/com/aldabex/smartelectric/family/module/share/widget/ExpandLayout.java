/*
 * A LinearLayout that shows or hides its content by animating the height in its layout params
 * between 0 and a cached full height. The full height is the first positive measured height. It is
 * read in a posted measurement after construction or when the view becomes visible, and until then
 * nothing is resized. expand, collapse and toggle animate, while setExpanded only applies the
 * final height at the next posted measurement. A flag set when an animation starts and cleared on
 * its last frame makes toggle ignore calls in between.
 */
package com.aldabex.smartelectric.family.module.share.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ExpandLayout extends LinearLayout {

    private boolean expanded;          // 状态标记
    private long animationDuration;    // 动画时长
    private View contentView;          // 需要展开的内容视图
    private int expandedHeight;        // 展开状态下的固定高度
    private boolean animating; // 动画进行状态

    public ExpandLayout(Context context) {
        this(context, null);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initState();
    }

    private void animateExpansion(long duration) {
        // 根据当前状态设置目标值
        ValueAnimator animator;
        if (expanded) {
            animator = ValueAnimator.ofFloat(0, expandedHeight);
        } else {
            animator = ValueAnimator.ofFloat(expandedHeight, 0);
        }
        // Half of the duration is a start delay and half is the animation, so the default 300 ms
        // waits 150 ms and then resizes over 150 ms.
        animator.setDuration(duration / 2);
        animator.setStartDelay(duration / 2);
        animator.addUpdateListener(this::onAnimationUpdate);
        animator.start();
        // toggle ignores calls until the final update frame of this animation.
        animating = true;
    }

    private void initState() {
        contentView = this; // 默认使用当前布局作为内容
        expanded = true;    // 默认展开状态
        animationDuration = 300;

        // 延迟测量尺寸（确保布局加载完成）
        postMeasure();
    }


    private void onAnimationUpdate(ValueAnimator animation) {
        // The float is truncated to int. The final frame, at full fraction, is what clears
        // animating.
        int value = ((Float) animation.getAnimatedValue()).intValue();
        applyHeight(contentView, value);
        // 只有动画结束时才更新标志位
        if (animation.getAnimatedFraction() >= 1f) {
            animating = false;
        }
    }


    /**
     * 测量内容视图高度
     */
    private void measureContentHeight() {
        // The first positive measurement is cached and reused by later calls, so content whose
        // size changes afterwards keeps the old full height.
        if (expandedHeight <= 0) {
            expandedHeight = contentView.getMeasuredHeight();
        }
        // With no positive height yet, the height is left untouched and a later measurement may
        // try again.
        if (expandedHeight <= 0) {
            return;
        }

        // 根据展开状态设置高度
        applyHeight(contentView, expanded ? expandedHeight : 0);
    }

    private void postMeasure() {
        contentView.post(this::measureContentHeight);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // A layout that started hidden measures 0, so becoming visible retries the measurement
        // until a height is cached.
        if (visibility == VISIBLE && contentView != null && expandedHeight <= 0) {
            postMeasure();
        }
    }


    /**
     * Changes the height in the view's existing layout params, so the view must already have
     * params, as it does once it is added to a parent.
     */
    public static void applyHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.requestLayout();
    }


    /**
     * 完全隐藏内容
     */
    public void collapse() {
        expanded = false;
        animateExpansion(animationDuration);
    }

    /**
     * 完全展开内容
     */
    public void expand() {
        expanded = true;
        animateExpansion(animationDuration);
    }


    /**
     * 设置展开状态
     * @param expanded true 展开，false 隐藏
     */
    public void setExpanded(boolean expanded) {
        // There is no animation here: the new state takes effect when the posted measurement runs,
        // and only if a full height is known by then.
        this.expanded = expanded;
        postMeasure();
    }


    /**
     * 获取当前展开状态
     * @return 是否展开
     */
    public boolean isExpanded() {
        return expanded;
    }


    /**
     * 切换展开状态
     */
    public void toggle() {
        if (this.animating==true){
            return;
        }
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    /**
     * 自定义高度
     * @param height 高度
     */
    public void setViewHeight(int height){
        ViewGroup.LayoutParams params=this.getLayoutParams();
        params.height=height;
        this.requestLayout();
    }

    /**
     * 设置动画时长
     * @param duration 毫秒
     */
    public void setAnimationDuration(long duration) {
        this.animationDuration = duration;
    }

}
