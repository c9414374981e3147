/*
 * Tests the four Tapsell ad wrappers and the SDK entry wrapper under Robolectric, with a BA built
 * on a plain activity and no layout and bound to this class, so each wrapper's events land in
 * events. Tests request or show ads, drain the main looper so posted callbacks run, then compare
 * the events with the views or started activities. The last test checks that events go to the BA a
 * wrapper was initialized with, not to another BA using the same prefixes.
 */
package ir.tapsell.sdk.b4a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;

import ir.tapsell.sdk.PlatformController;
import ir.tapsell.sdk.TapsellAdActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TapsellWrappersTest {
    /**
     * Cleared in setUp so each test starts from an empty list.
     */
    static final ArrayList<String> events = new ArrayList<>();
    private Activity activity;
    private BA ba;
    /**
     * The default uncaught exception handler from before the test, put back afterwards so one
     * installed during a test does not carry into the next.
     */
    private Thread.UncaughtExceptionHandler crashHandler;

    public static void _standard_onrequestfilled() { events.add("standard filled"); }
    public static void _standard_onhidebannerview() { events.add("standard hidden"); }
    public static void _nb_onresponse() { events.add("nb response"); }
    public static void _nv_onrequestfilled() { events.add("nv filled"); }
    public static void _rv_onresponse() { events.add("rv response"); }
    public static void _rv_onopened() { events.add("rv opened"); }
    public static void _rv_onclosed() { events.add("rv closed"); }
    public static void _rv_onerror(String message) { events.add("rv error: " + message); }

    @Before
    public void setUp() {
        events.clear();
        crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ba = new BA(activity, null, null, "ir.tapsell.sdk.b4a", TapsellWrappersTest.class.getName());
        ba.loadHtSubs(TapsellWrappersTest.class);
    }

    @After
    public void restoreCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardedVideoFailsBeforeInitializeThenIsAnsweredAndShownOnce() {
        // A static flag, so it is reset here; a request made before Tapsell_B4A.Initialize must
        // then fail.
        PlatformController.initialized = false;
        TapsellRewardedVideo rv = new TapsellRewardedVideo();
        rv.Initialize(ba, "RV");
        rv.requestAd("zone-rv");
        idle();
        // The failure comes back through onerror with its message, not as an exception.
        assertEquals(Arrays.asList("rv error: Tapsell must be initialized before requesting ad"), events);

        events.clear();
        new Tapsell_B4A().Initialize(ba, "app-key");
        rv.requestAd("zone-rv");
        idle();
        rv.showAd();
        idle();
        // Showing raises opened and closed during the drain, and the ad's screen is started as
        // TapsellAdActivity.
        assertEquals(Arrays.asList("rv response", "rv opened", "rv closed"), events);
        assertEquals(TapsellAdActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        events.clear();
        rv.showAd();
        idle();
        // The same ad cannot be shown twice: the second show raises onerror instead of opening it
        // again.
        assertEquals(Arrays.asList("rv error: Ad is already shown."), events);
    }

    @Test
    public void standardBannerReportsFilledAndHides() {
        TapsellStandard standard = new TapsellStandard();
        standard.Initialize(ba, "Standard", "zone-std", standard.BannerType().BANNER_320x50());
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(standard.getObject());
        standard.ShowBannerView();
        idle();
        assertEquals(Arrays.asList("standard filled"), events);
        assertEquals(View.VISIBLE, standard.getObject().getVisibility());
        standard.HideBannerView();
        idle();
        // Filling left the banner visible; hiding sets it GONE and raises onhidebannerview.
        assertEquals(View.GONE, standard.getObject().getVisibility());
        assertEquals(Arrays.asList("standard filled", "standard hidden"), events);
    }

    @Test
    public void nativeBannerAndNativeVideoFillTheirPanels() {
        FrameLayout bannerPanel = new FrameLayout(activity);
        TapsellNativeBanner banner = new TapsellNativeBanner();
        banner.Initialize(ba, "NB", bannerPanel);
        banner.requestAd("zone-nb");
        idle();
        assertEquals(Arrays.asList("nb response"), events);
        // showAd adds the filled ad to the panel given to Initialize, as its single child.
        banner.showAd();
        assertEquals(1, bannerPanel.getChildCount());

        FrameLayout videoPanel = new FrameLayout(activity);
        TapsellNativeVideo video = new TapsellNativeVideo();
        video.Initialize(ba, "NV", videoPanel);
        // loadAd fills its panel without a separate show call, and the list still holds the
        // earlier banner event.
        video.loadAd("zone-nv");
        idle();
        assertEquals(Arrays.asList("nb response", "nv filled"), events);
        assertEquals(1, videoPanel.getChildCount());
    }

    @Test
    public void eachWrapperRaisesItsEventsInTheModuleThatInitializedIt() {
        // a second module without these subs, so an event raised through it is lost
        BA other = new BA(activity, null, null, "ir.tapsell.sdk.b4a", Object.class.getName());
        other.loadHtSubs(Object.class);
        new Tapsell_B4A().Initialize(ba, "app-key");
        TapsellStandard standard = new TapsellStandard();
        standard.Initialize(ba, "Standard", "zone-std", standard.BannerType().BANNER_320x50());
        TapsellNativeBanner banner = new TapsellNativeBanner();
        banner.Initialize(ba, "NB", new FrameLayout(activity));
        TapsellNativeVideo video = new TapsellNativeVideo();
        video.Initialize(ba, "NV", new FrameLayout(activity));
        TapsellRewardedVideo rewarded = new TapsellRewardedVideo();
        rewarded.Initialize(ba, "RV");
        // These share prefixes and zones with the wrappers above but are bound to other; they are
        // never shown or requested themselves.
        new TapsellStandard().Initialize(other, "Standard", "zone-std", standard.BannerType().BANNER_320x50());
        new TapsellNativeBanner().Initialize(other, "NB", new FrameLayout(activity));
        new TapsellNativeVideo().Initialize(other, "NV", new FrameLayout(activity));
        new TapsellRewardedVideo().Initialize(other, "RV");

        new FrameLayout(activity).addView(standard.getObject());
        standard.ShowBannerView();
        banner.requestAd("zone-nb");
        video.loadAd("zone-nv");
        rewarded.requestAd("zone-rv");
        idle();
        // One line per wrapper shows that each event reached only the module that initialized that
        // wrapper.
        assertEquals(Arrays.asList("standard filled", "nb response", "nv filled", "rv response"), events);
    }
}
