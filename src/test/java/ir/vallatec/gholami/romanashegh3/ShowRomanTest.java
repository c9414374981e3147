/*
 * Opens the reader from each list screen and checks that it shows the tapped novel with its two
 * parts. A second test toggles the reader's favourite icon on and off again and checks that the
 * favourites list, on return from the reader, reflects the removal.
 */
package ir.vallatec.gholami.romanashegh3;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowRomanTest {
    private static final String ROSE = "گل سرخ";
    private static final String FAVS = "علاقه\u200cمندی\u200cها";

    private static void assertReader(Activity reader, String name) {
        assertTrue(reader instanceof showroman);
        String screen = AppHost.screen(reader);
        // startsWith and endsWith together require the name first and exactly the two sample parts
        // last, in order.
        assertTrue(screen, screen.startsWith(name + "\n") && screen.endsWith("\nقسمت اول\nمتن نمونه قسمت اول رمان " + name
                + "\nقسمت دوم\nمتن نمونه قسمت دوم رمان " + name + "\n"));
    }

    @Test
    public void aCardInAllListFavAndSearchOpensTheReaderWithThatNovelsParts() {
        Activity home = AppHost.launch();
        assertReader(AppHost.tapCard(AppHost.open(home, "عاشقانه"), ROSE), ROSE);
        assertReader(AppHost.tapCard(AppHost.open(home, FAVS), "عشق پنهان"), "عشق پنهان");
        Activity search = AppHost.open(home, "جستجو در همه رمان\u200cها");
        AppHost.search(search, "قلعه");
        assertReader(AppHost.tapCard(search, "قلعه کهن"), "قلعه کهن");
    }

    @Test
    public void theToggleAddsTheNovelToFavAndRemovesItAgain() {
        Activity home = AppHost.launch();
        AppHost.tapCard(AppHost.open(home, "عاشقانه"), ROSE);
        showroman.mostCurrent._favicon.getObject().performClick();
        Activity favs = AppHost.open(home, FAVS);
        Activity reader = AppHost.tapCard(favs, ROSE);
        showroman.mostCurrent._favicon.getObject().performClick();
        // After the second toggle removes the novel, closing the reader must refresh favourites:
        // the other favourite stays and this one is gone.
        AppHost.closeReader(reader, favs);
        String screen = AppHost.screen(favs);
        assertTrue(screen, screen.contains("عشق پنهان") && !screen.contains(ROSE));
    }
}
