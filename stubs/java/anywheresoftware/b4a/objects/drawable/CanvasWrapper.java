// Replacement of the B4A runtime: canvas helper, here only for measuring text, and the bitmap wrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    private View view;

    public void Initialize(View view) {
        this.view = view;
    }

    /** Width in pixels of text drawn in typeface at textSize (sp, as a label's TextSize). */
    public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                view.getResources().getDisplayMetrics()));
        return paint.measureText(text);
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {

        /** Decodes the file, from the app's assets when dir is File.getDirAssets(). */
        public void Initialize(String dir, String file) throws IOException {
            try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(file)
                    : new FileInputStream(new java.io.File(dir, file))) {
                setObject(BitmapFactory.decodeStream(in));
            }
        }
    }
}
