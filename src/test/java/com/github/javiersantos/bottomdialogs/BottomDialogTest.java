/*
 * Robolectric tests for the bottom dialog. The first starts the app's main screen through AppHost
 * with a directory blocking the db.7z copy, waits for the error dialog, and checks that back
 * leaves it open while its confirm button finishes the splash screen. The second shows a Yekta
 * dialog whose events route to this class's static subs and checks that tapping the negative
 * button raises only the negative event and closes the dialog.
 */
package com.github.javiersantos.bottomdialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import ir.vallatec.gholami.romanashegh3.AppHost;
import ir.vallatec.gholami.romanashegh3.main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BottomDialogTest {
    /**
     * Counted by the subs below, which loadHtSubs registers for the "Dlg" event prefix; each test
     * resets them.
     */
    static int negatives, positives;

    /**
     * Named as the lowercased prefix plus the event name, so "Dlg" taps reach it.
     */
    public static void _dlg_onnegativeclick() {
        negatives++;
    }

    public static void _dlg_onpositiveclick() {
        positives++;
    }

    @Test
    public void mainShowsTheStorageErrorDialogWhenDbCannotBeUnpackedAndItsButtonClosesTheApp() {
        // Clears shared app state left by earlier tests.
        AppHost.reset();
        // a directory where main copies db.7z: the copy and the unpacking fail
        new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "db.7z").mkdirs();
        Activity splash = AppHost.start(main.class, null);
        Dialog d = null;
        // Runs the app in 100 ms steps for up to 30000 ms until a dialog appears; on timeout d
        // stays null and getWindow fails the test.
        for (int t = 0; t < 30000 && (d = ShadowDialog.getLatestDialog()) == null; t += 100)
            AppHost.run(100);
        String text = AppHost.screen(d.getWindow().getDecorView());
        assertTrue(text, text.contains("خطا !") && text.contains("حافظه کافی برای نصب اولیه"));
        // Back must not dismiss the dialog or close the splash screen.
        d.onBackPressed();
        assertTrue(d.isShowing());
        assertFalse(splash.isFinishing());
        AppHost.label(d.getWindow().getDecorView(), "تایید").performClick();
        // Lets the button's posted work run so the splash can finish.
        AppHost.run(200);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aNegativeTapRaisesOnNegativeClickInTheCaller() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        BA ba = new BA(a, null, null, a.getPackageName(), BottomDialogTest.class.getName());
        // The BA is named after this class, so raised events look up subs here.
        ba.loadHtSubs(BottomDialogTest.class);
        negatives = positives = 0;
        Yekta y = new Yekta();
        y.Initialize(ba, "Dlg");
        y.SetContent("c");
        y.SetNegativeText("No");
        y.SetPositiveText("Yes");
        y.Show();
        Dialog d = ShadowDialog.getLatestDialog();
        AppHost.label(d.getWindow().getDecorView(), "No").performClick();
        // Runs the posted click event before the counters are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, negatives);
        assertEquals(0, positives);
        assertFalse(d.isShowing());
    }
}
