/*
 * Tests helpers of the cod module and the mymesage dialog, partly in a bare host built by caller
 * and partly through the launched app. caller sets the static processBA before loading this
 * class's subs and running cod._process_globals, so the code under test can reach this class as
 * its caller.
 */
package ir.vallatec.gholami.romanashegh3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

import ir.lorlaren.material.x.Label;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CodTest {
    /** CallSubDelayed finds a static caller through its processBA. */
    public static BA processBA;
    /**
     * Counts onclick events raised under the "msg" prefix; the test that reads it resets it first.
     */
    static int clicks;

    public static void _msg_onclick() {
        clicks++;
    }

    private static BA caller() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        BALayout root = new BALayout(a);
        a.setContentView(root);
        AppHost.run(100);
        processBA = new BA(a, root, null, CodTest.class.getPackage().getName(), CodTest.class.getName());
        processBA.loadHtSubs(CodTest.class);
        // Runs cod's process-global setup so its fields hold their start values before its subs
        // are used.
        cod._process_globals();
        return processBA;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLongTitleGetsASmallerTextSizeThanAShortOneInTheSameLabel() throws Exception {
        BA ba = caller();
        PanelWrapper panel = new PanelWrapper();
        panel.setObject(ba.vg);
        Label title = new Label();
        title.Initialize(ba, "");
        panel.AddView(title.getObject(), 0, 0, 600, 100);
        title.setText("گل سرخ");
        cod._fittolabelsize(ba, title);
        float shortSize = title.getObject().getTextSize();
        title.setText("رمانی با نامی بسیار بلند که در یک خط این برچسب جا نمی\u200cشود و باید کوچک شود");
        cod._fittolabelsize(ba, title);
        float longSize = title.getObject().getTextSize();
        // The label is 100 pixels tall, so the short title's fitted size stays at or under that,
        // and the long title must fit the same 600 pixel width with a smaller size.
        assertTrue(shortSize + " > " + longSize, longSize > 0 && longSize < shortSize && shortSize <= 100);
    }

    @Test
    public void withoutConnectionACardTapInOnlineModeShowsTheNoInternetDialog() throws Exception {
        Activity start = AppHost.launch();
        AppHost.tap(start, "حالت برنامه: آفلاین");
        ConnectivityManager cm = (ConnectivityManager) start.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the card tap below starts no activity, so tapCard returns null
        // and the dialog is read instead.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNull(AppHost.tapCard(AppHost.open(start, "عاشقانه آنلاین"), "عشق آنلاین"));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing());
        String text = AppHost.screen(d.getWindow().getDecorView());
        assertTrue(text, text.contains("دانلود\n") && text.contains("اینترنت شما قطع است\n"));
    }

    @Test
    public void mymesageShowsTakesItsTextsRaisesOnclickInItsCallerAndHides() throws Exception {
        BA ba = caller();
        clicks = 0;
        mymesage m = new mymesage();
        m._initialize(ba, CodTest.class, "msg");
        m._show();
        m._settext("عنوان", "متن پیام", "باشه");
        AppHost.run(1000);
        String screen = AppHost.screen(ba.activity);
        assertTrue(screen, m._isshwo && screen.contains("عنوان\n") && screen.contains("متن پیام\n") && screen.contains("باشه\n"));
        // Both the button and the background raise onclick in the caller, and neither hides the
        // message, as the next check shows.
        m._button.getObject().performClick();
        m._bg.getObject().performClick();
        AppHost.run(100);
        assertEquals(2, clicks);
        assertTrue(m._isshwo && m._bg.getObject().getParent() == ba.vg);
        m._hide();
        AppHost.run(500);
        // Hiding detaches the background from the layout; a later show attaches it again with the
        // texts set earlier.
        assertFalse(m._isshwo || m._bg.getObject().getParent() != null);
        m._show();
        AppHost.run(1000);
        assertTrue(m._isshwo && AppHost.screen(ba.activity).contains("متن پیام\n"));

        mymesage plain = new mymesage();
        // With an empty event name no onclick is raised, and a button click hides the message
        // instead, so clicks stays at 2.
        plain._initialize(ba, CodTest.class, "");
        plain._show();
        plain._button.getObject().performClick();
        AppHost.run(500);
        assertFalse(plain._isshwo || plain._bg.getObject().getParent() != null);
        assertEquals(2, clicks);
    }
}
