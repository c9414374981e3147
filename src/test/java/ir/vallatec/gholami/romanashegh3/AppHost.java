package ir.vallatec.gholami.romanashegh3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;

/**
 * The host's part that Android plays on a device: it builds an activity, moves the main looper's
 * clock (background threads get real time to post back), and builds each activity that the app
 * starts from the recorded Intent.
 */
public final class AppHost {
    public static Activity current;

    /**
     * A new process: the tests share one class loader, so the static state that a process would
     * start with is put back (files stay as the test left them).
     */
    public static void reset() {
        if (home._sql != null && home._sql.IsInitialized()) home._sql.Close();
        home._sql = null;
        for (Class<?> c : new Class<?>[] {main.class, home.class, alllist.class, fav.class, search.class, showroman.class}) {
            set(c, "mostCurrent", null);
            set(c, "processBA", null);
            set(c, "previousOne", null);
            set(c, "isFirst", true);
            set(c, "afterFirstLayout", false);
            set(c, "processGlobalsRun", false);
        }
    }

    private static void set(Class<?> c, String name, Object value) {
        try {
            java.lang.reflect.Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (NoSuchFieldException e) {
            // not every module has every field
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts the app from its launcher activity and follows it to the screen main opens. */
    public static Activity launch() {
        reset();
        start(main.class, null);
        return follow(30000);
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        current = a;
        run(300);
        return a;
    }

    /** Moves the clock by ms in 50 ms steps, with a short real pause for background threads. */
    public static void run(long ms) {
        for (long t = 0; t < ms; t += 50) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Runs until the current activity starts another one, then builds that one (null at the deadline). */
    public static Activity follow(long maxMs) {
        for (long t = 0; t < maxMs; t += 100) {
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    return start(cls, next);
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
            run(100);
        }
        return null;
    }

    /** The texts of the visible views, one a line, in view order. */
    public static String screen(Activity a) {
        StringBuilder sb = new StringBuilder();
        collect(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), sb);
    }
}
