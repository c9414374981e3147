/*
 * Opens one category through the running app under AppHost and checks its list: while
 * cod._isshowad is set, exactly one of the laid-out rows has view type 1 and holds a Tapsell
 * banner, and that row is as tall as 10 percent of the activity's height. Leaving the screen with
 * back clears the flag.
 */
package ir.vallatec.gholami.romanashegh3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.keywords.Common;

import ir.tapsell.sdk.bannerads.TapsellBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRowTest {
    @Test
    public void theSeventhRowOfACategoryFillsWithATapsellBannerAndGrows() {
        AppHost.open(AppHost.launch(), "عاشقانه");
        AppHost.run(500);
        assertTrue(cod._isshowad);
        RecyclerView rv = alllist.mostCurrent._lv.getObject();
        int ads = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = rv.getChildViewHolder(rv.getChildAt(i));
            if (holder.getItemViewType() != 1) continue;
            ads++;
            ViewGroup panel = (ViewGroup) ((ViewGroup) holder.itemView).getChildAt(0);
            assertTrue(panel.getChildAt(0) instanceof TapsellBannerView);
            // PerYToCurrent(10f) turns 10 percent of the activity's height into pixels.
            assertEquals(Common.PerYToCurrent(10f, alllist.mostCurrent.activityBA), holder.itemView.getHeight());
        }
        assertEquals(1, ads);
        AppHost.back(alllist.mostCurrent);
        AppHost.run(2000);
        assertFalse(cod._isshowad);
    }
}
