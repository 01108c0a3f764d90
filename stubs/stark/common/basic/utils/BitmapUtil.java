// Stand-in for stark.common.basic.utils.BitmapUtil: draws a line of text in a font from the assets into a bitmap.
package stark.common.basic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

import java.util.HashMap;
import java.util.Map;

public final class BitmapUtil {
    private static final Map<String, Typeface> FONTS = new HashMap<>();

    private BitmapUtil() {
    }

    /** A bitmap just big enough for text drawn in color at textSize sp with the font at assetFontPath. */
    public static Bitmap text2BmpWithAssetFont(Context context, String text, int color, int textSize, String assetFontPath) {
        Typeface font;
        synchronized (FONTS) {
            font = FONTS.get(assetFontPath);
            if (font == null) {
                font = Typeface.createFromAsset(context.getAssets(), assetFontPath);
                FONTS.put(assetFontPath, font);
            }
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(font);
        paint.setColor(color);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                context.getResources().getDisplayMetrics()));
        Paint.FontMetrics fm = paint.getFontMetrics();
        int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        int height = Math.max(1, (int) Math.ceil(fm.descent - fm.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -fm.ascent, paint);
        return bitmap;
    }
}
