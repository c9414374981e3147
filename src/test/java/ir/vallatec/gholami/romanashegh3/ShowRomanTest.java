package ir.vallatec.gholami.romanashegh3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowRomanTest {
    private static final String ROSE = "گل سرخ";
    private static final String FAVS = "علاقه\u200cمندی\u200cها";
    private static final Instrumentation host = new Instrumentation();

    @Test
    public void aCardInAllListFavAndSearchOpensTheReaderWithThatNovelsParts() {
        Activity home = AppHost.launch();
        assertReader(tapCard(open(home, "عاشقانه"), ROSE), ROSE);
        assertReader(tapCard(open(home, FAVS), "عشق پنهان"), "عشق پنهان");
        Activity search = open(home, "جستجو در همه رمان\u200cها");
        EditText ed = (EditText) find(search.getWindow().getDecorView(), v -> v instanceof EditText).get(0);
        ed.setText("قلعه");
        ed.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(1000);
        assertReader(tapCard(search, "قلعه کهن"), "قلعه کهن");
    }

    @Test
    public void theToggleAddsTheNovelToFavAndRemovesItAndBackRebuildsTheList() {
        Activity home = AppHost.launch();
        Activity list = open(home, "عاشقانه");
        Activity reader = tapCard(list, ROSE);
        assertFalse(AppHost.screen(list).contains(ROSE));
        showroman.mostCurrent._favicon.getObject().performClick();
        assertEquals(1, favFlag(1));
        back(list, reader);
        assertTrue(AppHost.screen(list).contains(ROSE));

        Activity favs = open(home, FAVS);
        reader = tapCard(favs, ROSE);
        showroman.mostCurrent._favicon.getObject().performClick();
        assertEquals(0, favFlag(1));
        back(favs, reader);
        String screen = AppHost.screen(favs);
        assertTrue(screen, screen.contains("عشق پنهان") && !screen.contains(ROSE));
    }

    static Activity open(Activity home, String row) {
        AppHost.current = home;
        find(home.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals(row))
                .get(0).performClick();
        Activity a = AppHost.follow(3000);
        AppHost.run(3000);
        return a;
    }

    /** Taps the card whose title is title; returns the screen it opens (null if none). */
    static Activity tapCard(Activity list, String title) {
        RecyclerView rv = (RecyclerView) find(list.getWindow().getDecorView(), v -> v instanceof RecyclerView).get(0);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (!find(row, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(title + "\n")).isEmpty()) {
                row.performClick();
                Activity reader = AppHost.follow(3000);
                if (reader != null) host.callActivityOnPause(list);
                return reader;
            }
        }
        throw new AssertionError(title + " not in " + AppHost.screen(list));
    }

    private static void assertReader(Activity reader, String name) {
        assertTrue(reader instanceof showroman);
        String screen = AppHost.screen(reader);
        assertTrue(screen, screen.startsWith(name + "\n") && screen.endsWith("\nقسمت اول\nمتن نمونه قسمت اول رمان " + name
                + "\nقسمت دوم\nمتن نمونه قسمت دوم رمان " + name + "\n"));
    }

    private static void back(Activity list, Activity reader) {
        reader.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppHost.run(100);
        assertTrue(reader.isFinishing());
        host.callActivityOnPause(reader);
        host.callActivityOnResume(list);
        AppHost.current = list;
        AppHost.run(3000);
    }

    private static int favFlag(int id) {
        android.database.Cursor c = home._sql.ExecQuery2("SELECT fav FROM List WHERE id = ?", new String[] {String.valueOf(id)});
        c.moveToFirst();
        int fav = c.getInt(0);
        c.close();
        return fav;
    }

    static List<View> find(View v, Predicate<View> p) {
        List<View> out = new ArrayList<>();
        if (p.test(v)) out.add(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(find(((ViewGroup) v).getChildAt(i), p));
        return out;
    }
}
