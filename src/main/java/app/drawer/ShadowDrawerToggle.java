/*
 * Extends the appcompat ActionBarDrawerToggle, wired to a Toolbar, and lays a blurred copy of the
 * content view under the drawer. The blur's opacity follows the slide offset. updateShadow creates
 * the overlay at the first positive offset, requests one asynchronous blur of child 0 into it,
 * fades it as the drawer moves, and removes it at offset 0 or when a refresh is pending. Open and
 * closed events are passed on to an optional ShadowDrawerListener after the base class handles
 * them. Blur settings and the refresh flag are plain fields that the next update picks up.
 */
package app.drawer;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import at.favre.lib.dali.util.BuilderUtil;
import at.favre.lib.dali.util.LegacySDKUtil;

public class ShadowDrawerToggle extends androidx.appcompat.app.ActionBarDrawerToggle {
    private static String TAG = "a";
    private blur.BlurEngine blurEngine;

    public enum BlurMode {AUTO, MANUAL}

    private int blurRadius = 16;
    private int blurSampling = 4;
    private BlurMode blurMode = BlurMode.AUTO;
    /**
     * May be null; each callback checks it before forwarding.
     */
    private ShadowDrawerListener listener;
    private DrawerLayout drawer;
    private ImageView shadowView;
    /**
     * Set by forceBlurRefresh. It is cleared only once a blur request is issued on the UI thread,
     * so it can stay pending across several updates.
     */
    private boolean forceRefresh = false;
    private boolean blurEnabled = true;

    public ShadowDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes,
                              ShadowDrawerListener listener) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.blurEngine = blur.BlurEngine.create(drawerLayout.getContext());
        this.drawer = drawerLayout;
        this.listener = listener;
    }

    private void removeShadow() {
        // The overlay, when present, sits at index 1, between the content at 0 and the drawer.
        if (shadowView != null) {
            drawer.removeView(shadowView);
        }
        shadowView = null;
    }

    /**
     * Three steps in order: drop the overlay at offset 0 or on a pending refresh, build and blur a
     * missing overlay for a positive offset, then set alpha strictly between 0 and 1. Dropping
     * first lets a forced refresh rebuild in the same call.
     */
    private void updateShadow(float slideOffset) {
        if (blurEnabled) {
            if (slideOffset == 0 || forceRefresh) {
                removeShadow();
            }
            if (slideOffset > 0.0f && shadowView == null) {
                // The overlay is added only when the layout holds exactly the content and drawer
                // views. With any other child count, shadowView stays null and no blur or alpha is
                // applied.
                if (drawer.getChildCount() == 2) {
                    shadowView = new ImageView(drawer.getContext());
                    shadowView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    shadowView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    drawer.addView(shadowView, 1);
                }

                if (shadowView != null && BuilderUtil.isOnUiThread()) {
                    // skipCache is added for AUTO mode or a pending refresh, and the refresh flag
                    // is cleared right after. MANUAL mode requests the blur without skipCache.
                    if(blurMode.equals(BlurMode.AUTO) || forceRefresh) {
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
                // Example: offset 0.25 gives ceil(63.75) = 64. Very small offsets still round up
                // to at least 1.
                int alpha = (int) Math.ceil(255.0 * slideOffset);
                LegacySDKUtil.setImageAlpha(shadowView, alpha);
            }
        }
    }

    public void forceBlurRefresh() {
        forceRefresh = true;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // The base class runs before the listener sees the event.
        super.onDrawerOpened(drawerView);

        if(listener != null) {
            listener.onDrawerOpened(drawerView);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);

        if(listener != null) {
            listener.onDrawerClosed(drawerView);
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

        // Passing 255 when open builds a missing overlay and leaves its alpha as is, since 255 is
        // not below 1. Passing 0 when closed removes it.
        if(drawer.isDrawerOpen(Gravity.START)) {
            updateShadow(255);
        } else {
            updateShadow(0);
        }
    }

    /**
     * blur on slide-offset. Default is radius=16, sampling=4, auto mode
     */
    public void configureBlur(int radiusPx, int internalSamplingFactor, BlurMode blurMode) {
        // The radius check comes before the assignments, so if it throws, the old settings remain.
        // The new values are used on the next overlay build.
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
}
