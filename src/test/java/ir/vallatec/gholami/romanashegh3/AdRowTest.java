package ir.vallatec.gholami.romanashegh3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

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
        home h = (home) AppHost.launch();
        cod._isshowad = false;
        ViewGroup rows = h._rows.getObject();
        for (int i = 0; i < rows.getChildCount(); i++)
            if (((TextView) rows.getChildAt(i)).getText().toString().equals("\u0639\u0627\u0634\u0642\u0627\u0646\u0647"))
                rows.getChildAt(i).performClick();
        assertTrue(AppHost.follow(10000) instanceof alllist);
        AppHost.run(2000);
        assertTrue(cod._isshowad);
        RecyclerView rv = alllist.mostCurrent._lv.getObject();
        int ads = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = rv.getChildViewHolder(rv.getChildAt(i));
            if (holder.getItemViewType() != 1) continue;
            ads++;
            ViewGroup panel = (ViewGroup) ((ViewGroup) holder.itemView).getChildAt(0);
            assertTrue(panel.getChildAt(0) instanceof TapsellBannerView);
            assertEquals(Common.PerYToCurrent(10f, alllist.mostCurrent.activityBA), holder.itemView.getHeight());
        }
        assertEquals(1, ads);
        alllist.mostCurrent.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        AppHost.run(2000);
        assertFalse(cod._isshowad);
    }
}
