/*
 * Exercises the list screens (category list, favourites, search) over the novels database: card
 * order with unread before read, part counts and the download icon, ad positions, the check mark
 * that flips a novel's red flag and reorders the cards, sharing, and the reader round trip with
 * its saved scroll place and the slide-out on back. Rows are edited through home._sql before a
 * screen opens, and AppHost.run lets queued and delayed work finish before state is read.
 */
package ir.vallatec.gholami.romanashegh3;

import static ir.vallatec.gholami.romanashegh3.AppHost.label;
import static ir.vallatec.gholami.romanashegh3.AppHost.open;
import static ir.vallatec.gholami.romanashegh3.AppHost.row;
import static ir.vallatec.gholami.romanashegh3.AppHost.recycler;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    /**
     * Icon-font glyphs; label(row, glyph) finds a card's control by its text.
     */
    private static final String CHECK = "\ue86c", SHARE = "\ue80d", DOWNLOAD = "\ue2c4";

    /**
     * The red flag of a List row, which the check mark toggles: 1 once a novel is marked read, 0
     * after the mark is undone.
     */
    private static int red(int id) {
        return AppHost.number("SELECT red FROM List WHERE id = ?", id);
    }

    /**
     * Ids of the screen's item list in display order, e.g. "[1, 3, 4]", so whole orderings compare
     * as strings.
     */
    private static String ids(anywheresoftware.b4a.objects.collections.List items) {
        return items.getObject().stream().map(o -> ((home._item) o).id).collect(java.util.stream.Collectors.toList()).toString();
    }

    /**
     * First colour of the gradient behind a card's first child, the value the read flag recolours.
     */
    private static int cardColour(ViewGroup row) {
        return ((GradientDrawable) row.getChildAt(0).getBackground()).getColors()[0];
    }

    @Test
    public void aCategoryShowsItsCardsReadLastWithPartCountsDownloadIconsAndAdSlots() {
        Activity start = AppHost.launch();
        // Removes every part of novel 6, so its card must read 0 parts and show the download icon.
        home._sql.ExecNonQuery2("DELETE FROM Data WHERE RomanId = ?", Common.ArrayToList(new Object[] {6}));
        Activity list = open(start, "عاشقانه");
        String screen = AppHost.screen(list);
        assertTrue(screen, screen.startsWith("عاشقانه\n") && screen.indexOf("خانه قدیمی") < screen.indexOf("باران پاییزی"));
        // Unread novels come first and the read ones, 2 and 5 here, last; within each group ids
        // ascend.
        assertEquals("[1, 3, 4, 6, 7, 8, 9, 2, 5]", ids(alllist.mostCurrent._itemlist));
        assertNotNull(label(row(list, 0), "گل سرخ\nدر 2 قسمت"));
        // Novel 1 has 2 stored parts, so its download icon is gone; novel 6, row 3, has none and
        // shows it.
        assertEquals(View.GONE, label(row(list, 0), DOWNLOAD).getVisibility());
        assertNotNull(label(row(list, 3), "راز گل\nدر 0 قسمت"));
        assertEquals(View.VISIBLE, label(row(list, 3), DOWNLOAD).getVisibility());
        // the seventh novel of the cursor (id 7) is an ad row
        assertEquals(1, recycler(list).getAdapter().getItemViewType(4));
    }

    @Test
    public void theCheckMarkFlipsTheReadFlagRecoloursTheCardAndMovesIt() {
        Activity list = open(AppHost.launch(), "عاشقانه");
        TextView check = label(row(list, 0), CHECK);
        // -5794668 is the check colour of an unread card; after the flip it is -1.
        assertEquals(-5794668, check.getCurrentTextColor());
        check.performClick();
        AppHost.run(1500);
        // Flipping novel 1 sets red to 1 and moves it to the end: [1, 3, 4, ...] becomes [3, 4,
        // ..., 5, 1], and the ad position list is rebuilt as [3].
        assertEquals(1, red(1));
        assertEquals("[3, 4, 6, 7, 8, 9, 2, 5, 1]", ids(alllist.mostCurrent._itemlist));
        assertEquals("[3]", alllist.mostCurrent._listposation.getObject().toString());
        assertNotNull(label(row(list, 8), "گل سرخ\nدر 2 قسمت"));
        assertEquals(-1, label(row(list, 8), CHECK).getCurrentTextColor());
        assertEquals(0xffc2185b, cardColour(row(list, 8)));

        // Row 6 is now novel 2, which was read: the flip sets red back to 0 and puts it first
        // rather than at its id place, and the ad position moves to [4].
        label(row(list, 6), CHECK).performClick();
        AppHost.run(1500);
        assertEquals(0, red(2));
        assertEquals("[2, 3, 4, 6, 7, 8, 9, 5, 1]", ids(alllist.mostCurrent._itemlist));
        assertEquals("[4]", alllist.mostCurrent._listposation.getObject().toString());
        assertEquals(-5794668, label(row(list, 0), CHECK).getCurrentTextColor());
        // An unread card gets the unread check colour and the 0xffeeeeee card colour back.
        assertEquals(0xffeeeeee, cardColour(row(list, 0)));
    }

    @Test
    public void shareSendsTheCardsNovelToTheChooserAndTheReturnKeepsTheList() {
        Activity list = open(AppHost.launch(), "عاشقانه");
        RecyclerView before = recycler(list);
        label(row(list, 1), SHARE).performClick();
        // The share control starts a chooser whose wrapped intent carries the text.
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        String app = list.getApplicationInfo().loadLabel(list.getPackageManager()).toString();
        // The text is built from the novel name, the app label and the part count, followed by a
        // details link with the package name.
        assertTrue(text, text.startsWith("رمان عشق پنهان را توی " + app + " ببین\nدر 2 قسمت\n"));
        assertTrue(text, text.contains("details?id=ir.vallatec.gholami.romanashegh3\n"));

        // Pausing and resuming, as when the chooser closes, must keep the same RecyclerView and
        // all 9 items rather than rebuild the list.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        AppHost.run(2500);
        assertSame(before, recycler(list));
        assertEquals(9, alllist.mostCurrent._itemlist.getSize());
    }

    @Test
    public void searchFromACategoryFindsNamesWithinItAndBackResetsTheCategory() throws Exception {
        Activity list = open(AppHost.launch(), "عاشقانه");
        Activity found = open(list, "\uf002");
        assertTrue(found instanceof search);
        // Search opened from a category keeps that category's id, 1 here, in a static field.
        assertEquals(1, search._catagoryid);
        AppHost.search(found, "");
        // An empty query gives the ad position list [6].
        assertEquals("[6]", search.mostCurrent._listposation.getObject().toString());
        // the next action of the field only resets the search flag, as a second event of a press does
        AppHost.search(found, "");
        AppHost.search(found, "خ");
        // Within category 1 only novels 1 and 9 match the letter.
        assertEquals("[1, 9]", ids(search.mostCurrent._itemlist));
        search._ad_loaded();
        // With two results, raising the ad-loaded sub leaves no ad position.
        assertEquals("[]", search.mostCurrent._listposation.getObject().toString());
        assertTrue(AppHost.screen(found).contains("خانه قدیمی\nدر 2 قسمت"));
        label(row(found, 0), CHECK).performClick();
        AppHost.run(1500);
        // The check mark works in search too and writes to the same List table.
        assertEquals(1, red(1));
        AppHost.back(found);
        AppHost.run(1500);
        assertTrue(found.isFinishing());
        // Back clears the category id to 0; being static, it would otherwise carry into the next
        // search screen.
        assertEquals(0, search._catagoryid);
    }

    @Test
    public void favouritesListsTheFavNovelsReadLastAndMarksThemRead() {
        Activity start = AppHost.launch();
        // Novel 2 is already read, so as a favourite it must come after unread favourite 3.
        home._sql.ExecNonQuery2("UPDATE List SET fav = 1 WHERE id = ?", Common.ArrayToList(new Object[] {2}));
        Activity favs = open(start, "علاقه\u200cمندی\u200cها");
        assertEquals("[3, 2]", ids(fav.mostCurrent._itemlist));
        label(row(favs, 0), CHECK).performClick();
        AppHost.run(1500);
        assertEquals(1, red(3));
        // Marking 3 read puts it at the end, behind 2.
        assertEquals("[2, 3]", ids(fav.mostCurrent._itemlist));
    }

    @Test
    public void aCardOpensTheReaderTheReturnRebuildsAtTheSavedPlaceAndBackSlidesOutOnce() {
        Activity start = AppHost.launch();
        // Twenty more novels in category 1 give 29 cards, enough to scroll away from the top and
        // hold several ad slots.
        for (int i = 0; i < 20; i++)
            home._sql.ExecNonQuery2("INSERT INTO List (name, CatagoryID) VALUES (?, 1)", Common.ArrayToList(new Object[] {"رمان " + i}));
        Activity list = open(start, "عاشقانه");
        RecyclerView before = recycler(list);
        before.smoothScrollToPosition(28);
        AppHost.run(1500);
        // The list records its scroll position in cod as it scrolls; it must be past 10 so that a
        // restore to the top fails.
        int saved = cod._alllistposationscrol;
        assertTrue("" + saved, saved > 10);
        // The card one past the saved position is opened; Get takes an item index.
        home._item card = (home._item) alllist.mostCurrent._itemlist.Get(saved + 1);
        Activity reader = AppHost.tapCard(list, card.Title);
        assertTrue(reader instanceof showroman);
        assertEquals(card.id, showroman._id);
        assertEquals(card.Title, showroman._name);
        // Opening the reader removes the list's RecyclerView; closing it must build a new one.
        assertNull(recycler(list));
        AppHost.closeReader(reader, list);
        assertNotSame(before, recycler(list));
        // With 29 cards the ad positions fall every 7 from 4.
        assertEquals("[4, 11, 18, 25]", alllist.mostCurrent._listposation.getObject().toString());
        LinearLayoutManager lm = (LinearLayoutManager) recycler(list).getLayoutManager();
        // The rebuilt list must show the saved position.
        assertTrue(lm.findFirstVisibleItemPosition() <= saved && saved <= lm.findLastVisibleItemPosition());

        // With frames paused, the slide animation advances only as AppHost.run moves the clock, so
        // partial positions can be read.
        ShadowChoreographer.setPaused(true);
        View panel = alllist.mostCurrent._panelbg.getObject();
        AppHost.back(list);
        AppHost.run(300);
        float moved = panel.getTranslationY();
        // After 300 ms the panel is partway down.
        assertTrue(moved > 0 && moved < panel.getHeight());
        AppHost.back(list);
        AppHost.run(50);
        // A second back must not restart the slide; the panel keeps moving down from where it was.
        assertTrue(panel.getTranslationY() > moved);
        AppHost.run(1500);
        assertTrue(list.isFinishing());
        // The panel ends 100% of the screen height down, and the activity finishes with no pending
        // transition animations.
        assertEquals(Common.PerYToCurrent(100, alllist.mostCurrent.activityBA), panel.getTranslationY(), 1);
        assertEquals(0, shadowOf(list).getPendingTransitionEnterAnimationResourceId());
        assertEquals(0, shadowOf(list).getPendingTransitionExitAnimationResourceId());
    }
}
