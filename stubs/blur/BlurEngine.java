// Stand-in for Dali's blur builder (at.favre.lib:dali, not served here): draws a view scaled down by the
// sampling factor and shows it scaled back up in an image view, which softens it; no real blur filter.
package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

public class BlurEngine {
    private View source;
    private int sampling = 1;
    private int errorColor;

    public static BlurEngine create(Context context) {
        return new BlurEngine();
    }

    public BlurEngine load(View view) {
        source = view;
        return this;
    }

    public BlurEngine blurRadius(int radius) {
        return this;
    }

    public BlurEngine sampling(int factor) {
        sampling = Math.max(1, factor);
        return this;
    }

    public BlurEngine async() {
        return this;
    }

    /** The colour shown when the view cannot be drawn (it has no size yet). */
    public BlurEngine color(int color) {
        errorColor = color;
        return this;
    }

    public BlurEngine prepare() {
        return this;
    }

    public BlurEngine skipCache() {
        return this;
    }

    public void into(ImageView target) {
        int width = source.getWidth() / sampling;
        int height = source.getHeight() / sampling;
        if (width == 0 || height == 0) {
            target.setImageDrawable(null);
            target.setBackgroundColor(errorColor);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / sampling, 1f / sampling);
        source.draw(canvas);
        target.setScaleType(ImageView.ScaleType.FIT_XY);
        target.setImageBitmap(bitmap);
    }
}
