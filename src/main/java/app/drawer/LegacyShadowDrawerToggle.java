/*
 * Extends the legacy support ActionBarDrawerToggle so that, as the drawer slides open, a blurred
 * image of the content view fades in over the content and behind the drawer. Slide and sync
 * callbacks both go through updateShadow. At the first positive offset, updateShadow adds a
 * full-size ImageView overlay, fills it once with an asynchronous blur of child 0, and from then
 * on only changes its alpha. The overlay is dropped when the offset returns to zero or a refresh
 * is pending. The public setters only change fields that the next update reads.
 */
package app.drawer;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.drawerlayout.widget.DrawerLayout;

import at.favre.lib.dali.util.BuilderUtil;
import at.favre.lib.dali.util.LegacySDKUtil;

@Deprecated
public class LegacyShadowDrawerToggle extends androidx.legacy.app.ActionBarDrawerToggle {
    private static String TAG = "b";
    private blur.BlurEngine blurEngine;

    public enum LegacyBlurMode {AUTO, MANUAL}
    
    /**
     * Read only when a new overlay is blurred, so changing them does not alter an overlay already
     * shown.
     */
    private int blurRadius = 16;
    private int blurSampling = 4;
    private LegacyBlurMode blurMode = LegacyBlurMode.AUTO;
    private DrawerLayout drawer;
    private ImageView shadowView;
    private boolean forceRefresh = false;
    private boolean blurEnabled = true;

    public LegacyShadowDrawerToggle(Activity activity, DrawerLayout drawerLayout, @DrawableRes int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.blurEngine = blur.BlurEngine.create(drawerLayout.getContext());
        this.drawer = drawerLayout;
    }

    private void removeShadow() {
        if (shadowView != null) {
            drawer.removeView(shadowView);
        }
        shadowView = null;
    }

    /**
     * The blur is captured only while shadowView is null, so one slide gets one blur and later
     * events only fade it. When blur is disabled nothing runs, and any overlay already added
     * stays.
     */
    private void updateShadow(float slideOffset) {
        if (blurEnabled) {
            if (slideOffset == 0 || forceRefresh) {
                removeShadow();
            }
            if (slideOffset > 0.0f && shadowView == null) {
                // Only a layout with exactly two children (content, drawer) gets an overlay. Any
                // other count leaves shadowView null, so the remaining steps are skipped.
                if (drawer.getChildCount() == 2) {
                    shadowView = new ImageView(drawer.getContext());
                    shadowView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    shadowView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    drawer.addView(shadowView, 1);
                }

                if (shadowView != null && BuilderUtil.isOnUiThread()) {
                    // AUTO or a pending refresh adds skipCache and then clears the flag. MANUAL
                    // omits skipCache. Off the UI thread the flag stays set.
                    if(blurMode.equals(LegacyBlurMode.AUTO) || forceRefresh) {
                        blurEngine
                            .load(drawer.getChildAt(0))
                            .blurRadius(blurRadius)
                            .sampling(blurSampling)
                            .async()
                            .color(Color.WHITE)
                            .prepare()
                            .skipCache()
                            .into(shadowView);

                        forceRefresh = false;
                    } else {
                        blurEngine
                            .load(drawer.getChildAt(0))
                            .blurRadius(blurRadius)
                            .sampling(blurSampling)
                            .async()
                            .color(Color.WHITE)
                            .prepare()
                            .into(shadowView);
                    }
                }
            }
            if (shadowView != null && slideOffset > 0.0f && slideOffset < 1.0f) {
                // Example: offset 0.5 gives ceil(127.5) = 128, and 0.001 gives 1. An offset of 1
                // or more keeps the last alpha.
                int alpha = (int) Math.ceil(255.0 * slideOffset);
                LegacySDKUtil.setImageAlpha(shadowView, alpha);
            }
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);
        updateShadow(slideOffset);
    }
    
    @Override
    public void syncState() {
        super.syncState();

        // 255 counts as a positive offset, so an open drawer gets an overlay but no alpha change.
        // 0 removes the overlay.
        if(drawer.isDrawerOpen(Gravity.START)) {
            updateShadow(255);
        } else {
            updateShadow(0);
        }
    }

    /**
     * blur on slide-offset. Default is radius=16, sampling=4, auto mode
     */
    public void configureBlur(int radiusPx, int internalSamplingFactor, LegacyBlurMode blurMode) {
        // Runs before any assignment, so if it throws, nothing changes. Sampling and mode are
        // stored unchecked.
        BuilderUtil.checkBlurRadiusPrecondition(radiusPx);
        this.blurRadius = radiusPx;
        this.blurSampling = internalSamplingFactor;
        this.blurMode = blurMode;
    }

    /**
     * If you want to disable blur
     */
    public void setBlurEnabled(boolean enabled) {
        this.blurEnabled = enabled;
    }

    /**
     * Forces the blurred image to be rebuilt on the next update.
     */
    public void forceBlurRefresh() {
        forceRefresh = true;
    }
}
