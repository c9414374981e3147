package ir.vallatec.gholami.romanashegh3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;

/**
 * The host's part that Android plays on a device: it builds an activity, moves the main looper's
 * clock (background threads get real time to post back), and builds each activity that the app
 * starts from the recorded Intent.
 */
public final class AppHost {
    /**
     * The activity whose started Intents follow reads; moved along as screens open and close.
     */
    public static Activity current;

    /**
     * A new process: the tests share one class loader, so the static state that a process would
     * start with is put back (files stay as the test left them).
     */
    public static void reset() {
        // Closed before it is dropped, so the next launch opens the database again.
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
        // Let the posted startup work run before the caller looks at the screen.
        run(300);
        return a;
    }

    /** Moves the clock by ms in 50 ms steps, with a short real pause for background threads. */
    public static void run(long ms) {
        for (long t = 0; t < ms; t += 50) {
            try {
                // A real pause so background threads can post their results before the clock
                // moves.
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
            // Only explicit Intents name a class to build; others are skipped.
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
        return screen(a.getWindow().getDecorView());
    }

    public static String screen(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // A hidden or GONE view hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), sb);
    }

    /** The views under root that p accepts, in view order. */
    public static List<View> find(View root, Predicate<View> p) {
        List<View> out = new ArrayList<>();
        // The root itself is tested too, so a matching root comes first.
        if (p.test(root)) out.add(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(find(((ViewGroup) root).getChildAt(i), p));
        return out;
    }

    /** The first TextView under root whose whole text is text. */
    public static TextView label(View root, String text) {
        // contentEquals matches the whole text and also works for styled text.
        List<View> found = find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        if (found.isEmpty()) throw new AssertionError("no label " + text + " in\n" + screen(root));
        return (TextView) found.get(0);
    }

    public static void tap(Activity a, String text) {
        label(a.getWindow().getDecorView(), text).performClick();
    }

    /** Taps the label with that text and builds the screen it opens (null if none), settled. */
    public static Activity open(Activity from, String text) {
        current = from;
        tap(from, text);
        Activity next = follow(5000);
        // Let the new screen load its data before the caller reads it.
        run(1500);
        return next;
    }

    /** Types text into the screen's field and presses the keyboard's search action. */
    public static void search(Activity a, String text) {
        EditText field = (EditText) find(a.getWindow().getDecorView(), v -> v instanceof EditText).get(0);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run(1000);
    }

    public static RecyclerView recycler(Activity list) {
        List<View> found = find(list.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        return found.isEmpty() ? null : (RecyclerView) found.get(0);
    }

    /** The list's row at that position, scrolled into view. */
    public static ViewGroup row(Activity list, int position) {
        // Scroll only if that position has no bound holder, then let layout run.
        if (recycler(list).findViewHolderForAdapterPosition(position) == null) {
            recycler(list).scrollToPosition(position);
            run(100);
        }
        return (ViewGroup) recycler(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the card with that title; returns the screen it opens (the list is paused then) or null. */
    public static Activity tapCard(Activity list, String title) {
        RecyclerView rv = recycler(list);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // A card's text starts with its title and a newline, so a title that is only a prefix
            // of another does not match.
            if (!find(row, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(title + "\n")).isEmpty()) {
                current = list;
                row.performClick();
                Activity next = follow(3000);
                // Pause the list as Android would when the new screen covers it.
                if (next != null) InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
                return next;
            }
        }
        throw new AssertionError(title + " not in\n" + screen(list));
    }

    public static void back(Activity a) {
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** Closes the reader with the back key and resumes the list screen under it, settled. */
    public static void closeReader(Activity reader, Activity list) {
        back(reader);
        run(500);
        // Back has to finish the reader; anything else fails here.
        if (!reader.isFinishing()) throw new AssertionError("back left the reader open");
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(reader);
        // Android would pause the reader and resume the list under it; Robolectric needs both done
        // by hand.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        current = list;
        run(2500);
    }

    /** The first column of the first row that the query gives, as an int. */
    public static int number(String sql, Object arg) {
        // The argument is bound as a string, so numbers are passed as text.
        try (Cursor c = home._sql.ExecQuery2(sql, new String[] {String.valueOf(arg)})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
