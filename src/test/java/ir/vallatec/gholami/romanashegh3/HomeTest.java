package ir.vallatec.gholami.romanashegh3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static void tap(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Taps the home row with that text and returns what the started screen shows. */
    private static String open(Activity home, String row, Class<?> expected) {
        AppHost.current = home;
        tap(home, row);
        Activity a = AppHost.follow(5000);
        assertEquals(expected, a.getClass());
        AppHost.run(1500);
        if (a instanceof search) {
            EditText ed = (EditText) search.mostCurrent._edsearch.getObject();
            ed.setText("ه");
            ed.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            AppHost.run(1000);
        }
        return AppHost.screen(a);
    }

    @Test
    public void homeListsTheCategoriesAndEachRowOpensItsScreen() {
        Activity home = AppHost.launch();
        assertTrue(AppHost.screen(home).contains("عاشقانه\nاجتماعی\nتاریخی\n"));
        String s = open(home, "اجتماعی", alllist.class);
        assertTrue(s, s.contains("شهر خاموش") && s.contains("جاده مه آلود") && !s.contains("گل سرخ"));
        s = open(home, "رمان\u200cهای ویژه", alllist.class);
        assertTrue(s, s.contains("شب مهتابی") && !s.contains("گل سرخ"));
        s = open(home, "علاقه\u200cمندی\u200cها", fav.class);
        assertTrue(s, s.contains("عشق پنهان") && !s.contains("گل سرخ"));
        s = open(home, "جستجو در همه", search.class);
        assertTrue(s, s.contains("شب مهتابی") && s.contains("شهر خاموش") && s.contains("قلعه کهن") && !s.contains("گل سرخ"));
    }

    @Test
    public void switchingToOnlineListsTheOnlineCategoriesAndLastsToTheNextStart() {
        Activity home = AppHost.launch();
        tap(home, "حالت برنامه");
        String s = AppHost.screen(home);
        assertTrue(s, s.contains("عاشقانه آنلاین\nپلیسی آنلاین\n") && !s.contains("تاریخی"));
        s = AppHost.screen(AppHost.launch());
        assertTrue(s, s.contains("عاشقانه آنلاین\nپلیسی آنلاین\n") && !s.contains("تاریخی"));
    }
}
