/*
 * Checks the first and second start: the first launch must write a non-empty dbr.db into internal
 * storage, reach home with its categories and log two archive results; after AppHost.reset, a
 * splash started directly must skip the wait text and pass on to home.
 */
package ir.vallatec.gholami.romanashegh3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private static final String WAIT_TEXT = "لطفا چند دقیقه صبر کنین";

    @Test
    public void freshInstallUnpacksTheDatabaseAndOpensHomeThenASecondStartGoesStraightHome() {
        // Cleared so only this launch's log lines are counted.
        ShadowLog.clear();
        Activity home1 = AppHost.launch();
        assertTrue(home1 instanceof home);
        assertTrue(new java.io.File(File.getDirInternal(), "dbr.db").length() > 0);
        String screen = AppHost.screen(home1);
        assertTrue(screen, screen.contains("عاشقانه") && screen.contains("اجتماعی") && screen.contains("تاریخی"));
        // both archive results reach their subs: arc_7zresult and arcimage_7zresult each log "0"
        long zeros = ShadowLog.getLogsForTag("B4A").stream().filter(l -> "0".equals(l.msg)).count();
        // Exactly two: a result sub that never runs or runs twice, or any other B4A log line of
        // "0", changes the count.
        assertEquals(2, zeros);

        AppHost.reset();
        Activity splash = AppHost.start(main.class, null);
        // The database already exists from the first start, so the splash must not show the wait
        // text.
        assertFalse(AppHost.screen(splash).contains(WAIT_TEXT));
        Activity home2 = AppHost.follow(5000);
        assertTrue(home2 instanceof home);
    }
}
