/*
 * Launches the app under Robolectric and drives the home screen through AppHost: it checks which
 * category rows home lists and in what order, that each row starts the expected activity class
 * showing the right novels, and that the mode row swaps the category list. The open helper asserts
 * the started class before it reads any text, so a wrong screen fails first.
 */
package ir.vallatec.gholami.romanashegh3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /** Taps the home row and returns what the started screen shows. */
    private static String open(Activity home, String row, Class<?> expected) {
        Activity a = AppHost.open(home, row);
        assertEquals(expected, a.getClass());
        // Only a search screen gets a query, a one-letter term, before its text is read; every
        // other screen is read as it opens.
        if (a instanceof search) AppHost.search(a, "ه");
        return AppHost.screen(a);
    }

    @Test
    public void homeListsTheCategoriesAndEachRowOpensItsScreen() {
        Activity home = AppHost.launch();
        // The newline-joined text checks the order and adjacency of the first three rows, not just
        // their presence.
        assertTrue(AppHost.screen(home).contains("عاشقانه\nاجتماعی\nتاریخی\n"));
        String s = open(home, "اجتماعی", alllist.class);
        // Each check also requires one novel of the first category to be absent, so a screen that
        // lists every novel fails.
        assertTrue(s, s.contains("شهر خاموش") && s.contains("جاده مه آلود") && !s.contains("گل سرخ"));
        s = open(home, "رمان\u200cهای ویژه", alllist.class);
        assertTrue(s, s.contains("شب مهتابی") && !s.contains("گل سرخ"));
        s = open(home, "علاقه\u200cمندی\u200cها", fav.class);
        assertTrue(s, s.contains("عشق پنهان") && !s.contains("گل سرخ"));
        s = open(home, "جستجو در همه رمان\u200cها", search.class);
        assertTrue(s, s.contains("شب مهتابی") && s.contains("شهر خاموش") && s.contains("قلعه کهن") && !s.contains("گل سرخ"));
    }

    @Test
    public void switchingToOnlineListsTheOnlineCategoriesAndLastsToTheNextStart() {
        Activity home = AppHost.launch();
        AppHost.tap(home, "حالت برنامه: آفلاین");
        String s = AppHost.screen(home);
        assertTrue(s, s.contains("عاشقانه آنلاین\nپلیسی آنلاین\n") && !s.contains("تاریخی"));
        // A fresh launch must show the same online rows, so the chosen mode has to survive a
        // restart.
        s = AppHost.screen(AppHost.launch());
        assertTrue(s, s.contains("عاشقانه آنلاین\nپلیسی آنلاین\n") && !s.contains("تاریخی"));
    }
}
