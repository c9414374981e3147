package ir.vallatec.gholami.romanashegh3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.sql.SQL;

import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OnlineTest {
    private Process server;
    private int port;

    @Before
    public void startServer() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/DataServer.java",
                String.valueOf(port), "stubs/server/data.tsv").inheritIO().start();
        for (int i = 0; ; i++) {
            try (Socket s = new Socket("127.0.0.1", port)) {
                return;
            } catch (java.io.IOException e) {
                if (i == 300 || !server.isAlive()) throw e;
                Thread.sleep(100);
            }
        }
    }

    @After
    public void stopServer() throws Exception {
        server.destroy();
        server.waitFor();
    }

    /** Starts the app, switches to online mode on home's mode row and points the app at the stand-in. */
    private home onlineHome() {
        home h = (home) AppHost.launch();
        tap(h._rows.getObject(), "\u062d\u0627\u0644\u062a \u0628\u0631\u0646\u0627\u0645\u0647: \u0622\u0641\u0644\u0627\u06cc\u0646");
        assertFalse(cod._offline);
        cod._baseulr = "http://127.0.0.1:" + port + "/";
        return h;
    }

    private static void tap(ViewGroup rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++)
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(text)) {
                rows.getChildAt(i).performClick();
                return;
            }
        throw new AssertionError("no row " + text);
    }

    private static Activity open(home h, String row) {
        AppHost.current = h;
        tap(h._rows.getObject(), row);
        Activity a = AppHost.follow(10000);
        AppHost.run(1000);
        return a;
    }

    /** Taps the first novel of a list screen. */
    private static void tapFirst(RecyclerView rv) {
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private static int parts(int romanId) {
        SQL.CursorWrapper c = new SQL.CursorWrapper();
        c.setObject(home._sql.ExecQuery("SELECT COUNT(*) AS n FROM DataOnline WHERE RomanId = " + romanId));
        c.setPosition(0);
        int n = c.GetInt("n");
        c.Close();
        return n;
    }

    private static void runUntilParts(int romanId, int n) {
        for (int t = 0; t < 15000 && parts(romanId) != n; t += 200) AppHost.run(200);
        assertEquals(n, parts(romanId));
    }

    private static boolean progressShowing() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof ProgressDialog && d.isShowing();
    }

    @Test
    public void tapInAlllistDownloadsThePartsAndOpensTheReader() {
        home h = onlineHome();
        Activity list = open(h, "\u0639\u0627\u0634\u0642\u0627\u0646\u0647 \u0622\u0646\u0644\u0627\u06cc\u0646");
        assertTrue(list instanceof alllist);
        assertEquals(0, parts(101));
        tapFirst(alllist.mostCurrent._lv.getObject());
        assertTrue(progressShowing());
        Activity reader = AppHost.follow(15000);
        assertTrue(reader instanceof showroman);
        assertFalse(progressShowing());
        assertEquals(3, parts(101));
        String screen = AppHost.screen(reader);
        assertTrue(screen, screen.contains("\u0642\u0633\u0645\u062a \u0633\u0648\u0645")
                && screen.contains("\u0645\u0631\u06cc\u0645 \u0628\u06cc\u200c\u0627\u062e\u062a\u06cc\u0627\u0631"));
    }

    @Test
    public void tapInFavAndSearchStoresTheParts() {
        home h = onlineHome();
        home._sql.ExecNonQuery("UPDATE ListOnline SET fav = 1 WHERE id = 102");
        assertTrue(open(h, "\u0639\u0644\u0627\u0642\u0647\u200c\u0645\u0646\u062f\u06cc\u200c\u0647\u0627") instanceof fav);
        tapFirst(fav.mostCurrent._lv.getObject());
        assertTrue(progressShowing());
        runUntilParts(102, 2);
        assertFalse(progressShowing());

        assertTrue(open(h, "\u062c\u0633\u062a\u062c\u0648 \u062f\u0631 \u0647\u0645\u0647 \u0631\u0645\u0627\u0646\u200c\u0647\u0627") instanceof search);
        EditText ed = (EditText) search.mostCurrent._edsearch.getObject();
        ed.setText("\u0628\u0627\u063a");
        ed.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.run(500);
        tapFirst(search.mostCurrent._lv.getObject());
        runUntilParts(103, 3);
        assertEquals(0, parts(104));
    }

    @Test
    public void withTheServerStoppedAlllistSaysItCannotReachTheServer() throws Exception {
        stopServer();
        home h = onlineHome();
        open(h, "\u0639\u0627\u0634\u0642\u0627\u0646\u0647 \u0622\u0646\u0644\u0627\u06cc\u0646");
        tapFirst(alllist.mostCurrent._lv.getObject());
        Dialog d = null;
        for (int t = 0; t < 10000 && !((d = ShadowDialog.getLatestDialog()) instanceof com.github.javiersantos.bottomdialogs.BottomDialog); t += 200)
            AppHost.run(200);
        assertTrue(d instanceof com.github.javiersantos.bottomdialogs.BottomDialog);
        View content = ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        TextView message = (TextView) ((ViewGroup) content).getChildAt(1);
        assertTrue(message.getText().toString().startsWith("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f"));
        assertFalse(progressShowing());
        assertEquals(0, parts(101));
    }
}
