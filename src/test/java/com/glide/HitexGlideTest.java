/*
 * Checks that Hitex_Glide, given a 300x200 bitmap with a circle crop, puts a square bitmap sized
 * to the 120x80 target's shorter side into the image view. Loading is asynchronous, so the test
 * idles the main looper until a drawable appears.
 */
package com.glide;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HitexGlideTest {
    @Test
    public void circleCroppedBitmapIsLoadedIntoTheImageView() throws Exception {
        AppCompatActivity act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BALayout vg = new BALayout(act);
        act.setContentView(vg);
        BA ba = new BA(act, vg, null, "ir.vallatec.gholami.romanashegh3", HitexGlideTest.class.getName());
        ImageViewWrapper iv = new ImageViewWrapper();
        iv.Initialize(ba, "");
        // The view is 120 wide and 80 high, placed at the layout's origin.
        vg.addView(iv.getObject(), new BALayout.LayoutParams(0, 0, 120, 80));
        CanvasWrapper.BitmapWrapper bmp = new CanvasWrapper.BitmapWrapper();
        bmp.setObject(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888));
        Hitex_Glide glide = new Hitex_Glide();
        glide.With(ba).Load3(bmp).Apply(glide.getRequestOptions().CircleCrop()).Into(iv);
        // Sleeps in real time and idles the looper every 20 ms until a drawable is set or 10
        // seconds pass.
        for (long end = System.currentTimeMillis() + 10000; iv.getObject().getDrawable() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        Bitmap shown = ((BitmapDrawable) iv.getObject().getDrawable()).getBitmap();
        // Circle crop makes a square of the target's shorter side: min(120, 80) gives 80x80.
        assertEquals("80x80", shown.getWidth() + "x" + shown.getHeight());
    }
}
