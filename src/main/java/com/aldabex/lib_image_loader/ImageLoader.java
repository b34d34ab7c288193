package com.aldabex.lib_image_loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import config.AppConfig;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads images from the network off the main thread and sets them on their views. A view keeps
 * what it shows when the address is empty or the download fails.
 */
public final class ImageLoader {
    private static final Logger LOG = LoggerFactory.getLogger(ImageLoader.class);
    private static final ImageLoader INSTANCE = new ImageLoader();

    private final ExecutorService workers = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** Shows a drawable of the app; a download still pending for the view no longer replaces it. */
    public void loadDrawableDefault(ImageView view, Drawable drawable) {
        view.setTag(null);
        view.setImageDrawable(drawable);
    }

    /** Shows the image at url (absolute, or relative to the server address) cropped to a circle. */
    public void loadCircular(ImageView view, String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        String url = path.startsWith("http") ? path : AppConfig.getInstance().getBaseUrl() + path;
        view.setTag(url);
        workers.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                main.post(() -> {
                    if (bitmap != null && url.equals(view.getTag())) {
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
                        drawable.setCircular(true);
                        view.setImageDrawable(drawable);
                    }
                });
            } catch (Exception e) {
                LOG.warn("image " + url + ": " + e);
            }
        });
    }
}
