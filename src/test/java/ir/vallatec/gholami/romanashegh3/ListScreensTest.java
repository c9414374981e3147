package ir.vallatec.gholami.romanashegh3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import anywheresoftware.b4a.keywords.Common;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    private static final String CHECK = "\ue86c", SHARE = "\ue80d", DOWNLOAD = "\ue2c4";
    private static final Instrumentation INST = InstrumentationRegistry.getInstrumentation();

    private static View find(View v, Predicate<View> p) {
        if (p.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = find(((ViewGroup) v).getChildAt(i), p);
            if (r != null) return r;
        }
        return null;
    }

    private static TextView label(View root, String text) {
        return (TextView) find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    private static RecyclerView rv(Activity a) {
        return (RecyclerView) find(a.getWindow().getDecorView(), v -> v instanceof RecyclerView);
    }

    private static ViewGroup row(Activity a, int position) {
        if (rv(a).findViewHolderForAdapterPosition(position) == null) {
            rv(a).scrollToPosition(position);
            AppHost.run(100);
        }
        return (ViewGroup) rv(a).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row with this text on home (or a label of the current screen) and builds the screen it opens. */
    private static Activity open(Activity from, String text) {
        AppHost.current = from;
        label(from.getWindow().getDecorView(), text).performClick();
        Activity next = AppHost.follow(3000);
        AppHost.run(1500);
        return next;
    }

    private static void back(Activity a) {
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    private static int red(int id) {
        Cursor c = home._sql.ExecQuery2("SELECT red FROM List WHERE id = ?", new String[] {"" + id});
        c.moveToFirst();
        int r = c.getInt(0);
        c.close();
        return r;
    }

    private static String ids(anywheresoftware.b4a.objects.collections.List items) {
        return items.getObject().stream().map(o -> ((home._item) o).id).collect(java.util.stream.Collectors.toList()).toString();
    }

    private static int cardColour(ViewGroup row) {
        return ((GradientDrawable) row.getChildAt(0).getBackground()).getColors()[0];
    }

    @Test
    public void aCategoryShowsItsCardsReadLastWithAdSlotsAndTheVipListItsVipNovels() {
        Activity start = AppHost.launch();
        home._sql.ExecNonQuery2("DELETE FROM Data WHERE RomanId = ?", Common.ArrayToList(new Object[] {6}));
        Activity list = open(start, "عاشقانه");
        String screen = AppHost.screen(list);
        assertTrue(screen, screen.startsWith("عاشقانه\n") && screen.indexOf("خانه قدیمی") < screen.indexOf("باران پاییزی"));
        assertEquals("[1, 3, 4, 6, 7, 8, 9, 2, 5]", ids(alllist.mostCurrent._itemlist));
        assertNotNull(label(row(list, 0), "گل سرخ\nدر 2 قسمت"));
        assertEquals(View.GONE, label(row(list, 0), DOWNLOAD).getVisibility());
        assertNotNull(label(row(list, 3), "راز گل\nدر 0 قسمت"));
        assertEquals(View.VISIBLE, label(row(list, 3), DOWNLOAD).getVisibility());
        // the seventh novel of the cursor (id 7) is an ad row
        assertEquals(1, rv(list).getAdapter().getItemViewType(4));

        back(list);
        AppHost.run(1500);
        Activity vip = open(start, "رمان\u200cهای ویژه");
        assertEquals("[4]", ids(alllist.mostCurrent._itemlist));
        assertTrue(AppHost.screen(vip).contains("شب مهتابی\nدر 2 قسمت"));
    }

    @Test
    public void theCheckMarkFlipsTheReadFlagRecoloursTheCardAndMovesIt() {
        Activity list = open(AppHost.launch(), "عاشقانه");
        TextView check = label(row(list, 0), CHECK);
        assertEquals(-5794668, check.getCurrentTextColor());
        check.performClick();
        AppHost.run(1500);
        assertEquals(1, red(1));
        assertEquals("[3, 4, 6, 7, 8, 9, 2, 5, 1]", ids(alllist.mostCurrent._itemlist));
        assertNotNull(label(row(list, 8), "گل سرخ\nدر 2 قسمت"));
        assertEquals(-1, label(row(list, 8), CHECK).getCurrentTextColor());
        assertEquals(0xffc2185b, cardColour(row(list, 8)));

        label(row(list, 6), CHECK).performClick();
        AppHost.run(1500);
        assertEquals(0, red(2));
        assertEquals("[2, 3, 4, 6, 7, 8, 9, 5, 1]", ids(alllist.mostCurrent._itemlist));
        assertEquals(-5794668, label(row(list, 0), CHECK).getCurrentTextColor());
        assertEquals(0xffeeeeee, cardColour(row(list, 0)));
    }

    @Test
    public void shareSendsTheCardsNovelToTheChooserAndTheReturnKeepsTheList() {
        Activity list = open(AppHost.launch(), "عاشقانه");
        RecyclerView before = rv(list);
        label(row(list, 1), SHARE).performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        String app = list.getApplicationInfo().loadLabel(list.getPackageManager()).toString();
        assertTrue(text, text.startsWith("رمان عشق پنهان را توی " + app + " ببین\nدر 2 قسمت\n"));
        assertTrue(text, text.contains("details?id=ir.vallatec.gholami.romanashegh3\n"));

        INST.callActivityOnPause(list);
        INST.callActivityOnResume(list);
        AppHost.run(2500);
        assertSame(before, rv(list));
        assertEquals(9, alllist.mostCurrent._itemlist.getSize());
    }

    @Test
    public void searchFindsNamesWithinTheCategoryOrInAllCategories() {
        Activity start = AppHost.launch();
        Activity list = open(start, "عاشقانه");
        Activity found = open(list, "\uf002");
        assertTrue(found instanceof search);
        assertEquals(1, search._catagoryid);
        EditText field = (EditText) find(found.getWindow().getDecorView(), v -> v instanceof EditText);
        field.setText("خ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(1000);
        assertEquals("[1, 9]", ids(search.mostCurrent._itemlist));
        assertTrue(AppHost.screen(found).contains("خانه قدیمی\nدر 2 قسمت"));
        label(row(found, 0), CHECK).performClick();
        AppHost.run(1500);
        assertEquals(1, red(1));
        back(found);
        AppHost.run(1500);
        assertTrue(found.isFinishing());
        assertEquals(0, search._catagoryid);

        Activity all = open(start, "جستجو در همه رمان\u200cها");
        field = (EditText) find(all.getWindow().getDecorView(), v -> v instanceof EditText);
        field.setText("خ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(1000);
        assertEquals("[1, 9, 10]", ids(search.mostCurrent._itemlist));
    }

    @Test
    public void favouritesListsTheFavNovelsAndMarksThemRead() {
        Activity start = AppHost.launch();
        home._sql.ExecNonQuery2("UPDATE List SET fav = 1 WHERE id = ?", Common.ArrayToList(new Object[] {2}));
        Activity favs = open(start, "علاقه\u200cمندی\u200cها");
        assertEquals("[3, 2]", ids(fav.mostCurrent._itemlist));
        assertTrue(AppHost.screen(favs).contains("عشق پنهان\nدر 2 قسمت"));
        label(row(favs, 0), CHECK).performClick();
        AppHost.run(1500);
        assertEquals(1, red(3));
        assertEquals("[2, 3]", ids(fav.mostCurrent._itemlist));
    }

    @Test
    public void aCardOpensTheReaderTheReturnRebuildsAtTheSavedPlaceAndBackSlidesOutOnce() {
        Activity start = AppHost.launch();
        for (int i = 0; i < 20; i++)
            home._sql.ExecNonQuery2("INSERT INTO List (name, CatagoryID) VALUES (?, 1)", Common.ArrayToList(new Object[] {"رمان " + i}));
        Activity list = open(start, "عاشقانه");
        RecyclerView before = rv(list);
        before.smoothScrollToPosition(28);
        AppHost.run(1500);
        int saved = cod._alllistposationscrol;
        assertTrue("" + saved, saved > 10);
        home._item card = (home._item) alllist.mostCurrent._itemlist.Get(saved + 1);
        row(list, saved + 1).performClick();
        Activity reader = AppHost.follow(3000);
        assertTrue(reader instanceof showroman);
        assertEquals(card.id, showroman._id);
        assertEquals(card.Title, showroman._name);
        assertNull(rv(list));
        INST.callActivityOnPause(list);
        back(reader);
        AppHost.run(500);
        assertTrue(reader.isFinishing());
        INST.callActivityOnResume(list);
        AppHost.run(2500);
        assertNotSame(before, rv(list));
        LinearLayoutManager lm = (LinearLayoutManager) rv(list).getLayoutManager();
        assertTrue(lm.findFirstVisibleItemPosition() <= saved && saved <= lm.findLastVisibleItemPosition());

        ShadowChoreographer.setPaused(true);
        View panel = alllist.mostCurrent._panelbg.getObject();
        back(list);
        AppHost.run(300);
        float moved = panel.getTranslationY();
        assertTrue(moved > 0 && moved < panel.getHeight());
        back(list);
        AppHost.run(50);
        assertTrue(panel.getTranslationY() > moved);
        AppHost.run(1500);
        assertTrue(list.isFinishing());
        assertEquals(Common.PerYToCurrent(100, alllist.mostCurrent.activityBA), panel.getTranslationY(), 1);
        assertEquals(0, shadowOf(list).getPendingTransitionEnterAnimationResourceId());
        assertEquals(0, shadowOf(list).getPendingTransitionExitAnimationResourceId());
    }
}
