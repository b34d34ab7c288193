/*
 * Downloads an image on an AsyncTask background thread and sets it on an ImageView on the UI
 * thread. load() checks the path and builds the full URL, doInBackground() fetches and decodes it
 * through downloadDrawable(), and onPostExecute() applies the result, which is null if the
 * download or the decode failed.
 */
package com.aldabex.domain.utils;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import config.AppConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loads a drawable from a URL into an ImageView.
 */
@Deprecated
public class DrawableLoadTask extends AsyncTask<String, Void, Drawable> {

    private static final Logger logger = LoggerFactory.getLogger(DrawableLoadTask.class);

    @SuppressLint("StaticFieldLeak")
    private final ImageView imageView;

    private DrawableLoadTask(ImageView imageView) {
        this.imageView = imageView;
    }

    public static void load(ImageView view, String headImg) {
        if (headImg == null) {
            logger.warn("str headImg is null");
            return;
        }
        // Any string starting with http, including https, is used as it is.
        if (headImg.startsWith("http")) {
            new DrawableLoadTask(view).execute(headImg);
        } else {
            // relative paths are resolved against the configured server prefix
            new DrawableLoadTask(view).execute(String.format("%s%s", AppConfig.getInstance().getBaseUrl(), headImg));
        }
    }

    private Drawable downloadDrawable(String url) {
        Drawable drawable = null;
        // try-with-resources closes the stream even when decoding returns null; an IOException
        // leaves drawable null and is only logged.
        try (InputStream in = new URL(url).openStream()) {
            drawable = Drawable.createFromStream(in, "image.jpg");
        } catch (IOException e) {
            logger.error(e.getMessage());
        }
        if (drawable == null) {
            logger.error("null drawable");
        }
        return drawable;
    }

    @Override
    public Drawable doInBackground(String... params) {
        return downloadDrawable(params[0]);
    }

    @Override
    public void onPostExecute(Drawable result) {
        // A null result clears the view's current image.
        imageView.setImageDrawable(result);
    }
}
