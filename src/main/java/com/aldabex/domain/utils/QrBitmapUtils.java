/*
 * Encodes a string into a square QR bitmap whose side is 80% of the given width.
 */
package com.aldabex.domain.utils;

import android.graphics.Bitmap;

import com.ailiwean.core.helper.QrEncoder;

public class QrBitmapUtils {

    public static Bitmap createQrBitmap(String url, int mWidth, int mHeight) {
        // The int cast truncates, so width 500 gives side 400 and width 99 gives 79.
        int size = (int) (mWidth * 0.8);
        return QrEncoder.createQrCode(url, size);
    }


}
