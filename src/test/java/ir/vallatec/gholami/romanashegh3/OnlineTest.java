/*
 * Runs the online mode against a local HTTP server: before each test a separate JVM runs the
 * DataServer source on a free port with the data.tsv rows, and after each test it is stopped.
 * Tests switch home to online mode, point cod._baseulr at that port and tap novels in the online
 * category, favourites and search. They check that the progress dialog shows and then closes, that
 * fetched parts land in DataOnline, and that a stopped server yields a bottom dialog instead.
 */
package ir.vallatec.gholami.romanashegh3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.github.javiersantos.bottomdialogs.BottomDialog;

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
        // Binding port 0 lets the system pick a free port; the socket is closed so the server can
        // bind it.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/DataServer.java",
                String.valueOf(port), "stubs/server/data.tsv").inheritIO().start();
        // Polls for a connection every 100 ms, up to 300 retries; it throws the last IOException
        // at the limit or as soon as the process has exited.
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
        // waitFor blocks until the process has exited, so the port is released before the next
        // test; the stopped-server test calls this itself as well as through @After.
        server.destroy();
        server.waitFor();
    }

    /** Starts the app, switches to online mode on home's mode row and points the app at the stand-in. */
    private home onlineHome() {
        home h = (home) AppHost.launch();
        AppHost.tap(h, "حالت برنامه: آفلاین");
        // Set after the mode tap, so every later request goes to the local port.
        cod._baseulr = "http://127.0.0.1:" + port + "/";
        return h;
    }

    private static int parts(int romanId) {
        return AppHost.number("SELECT COUNT(*) FROM DataOnline WHERE RomanId = ?", romanId);
    }

    private static void runUntilParts(int romanId, int n) {
        // Steps the app 200 ms at a time, at most 75 steps, until the count matches, then asserts
        // it.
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
        assertEquals(0, parts(101));
        AppHost.row(AppHost.open(h, "عاشقانه آنلاین"), 0).performClick();
        assertTrue(progressShowing());
        Activity reader = AppHost.follow(15000);
        assertTrue(reader instanceof showroman);
        assertFalse(progressShowing());
        // The tap must store all 3 parts of novel 101, which had none, before the reader opens
        // with them.
        assertEquals(3, parts(101));
        String screen = AppHost.screen(reader);
        assertTrue(screen, screen.contains("قسمت سوم") && screen.contains("مریم بی\u200cاختیار"));
    }

    @Test
    public void tapInFavAndSearchStoresTheParts() {
        home h = onlineHome();
        home._sql.ExecNonQuery("UPDATE ListOnline SET fav = 1 WHERE id = 102");
        AppHost.row(AppHost.open(h, "علاقه\u200cمندی\u200cها"), 0).performClick();
        assertTrue(progressShowing());
        runUntilParts(102, 2);
        assertFalse(progressShowing());

        Activity found = AppHost.open(h, "جستجو در همه رمان\u200cها");
        AppHost.search(found, "باغ");
        AppHost.row(found, 0).performClick();
        runUntilParts(103, 3);
        // Novel 104 stays at 0 parts, so only the tapped novel is fetched.
        assertEquals(0, parts(104));

        // a novel that the server has no parts for: its reply holds Count 0 and no rows
        home._sql.ExecNonQuery("INSERT INTO ListOnline (id, name, fav) VALUES (105, 'بی قسمت', 1)");
        AppHost.row(AppHost.open(h, "علاقه\u200cمندی\u200cها"), 1).performClick();
        assertTrue(progressShowing());
        // Even with no rows to store, the progress dialog must close within 50 steps of 200 ms.
        for (int t = 0; t < 10000 && progressShowing(); t += 200) AppHost.run(200);
        assertFalse(progressShowing());
    }

    /** Taps the first row of list and waits for the bottom dialog that says the server is out of reach. */
    private static void saysItCannotReachTheServer(Activity list) {
        Dialog before = ShadowDialog.getLatestDialog();
        AppHost.row(list, 0).performClick();
        Dialog d = before;
        // Waits until the latest dialog is a new BottomDialog, not the one that was latest before
        // the tap.
        for (int t = 0; t < 10000 && (d == before || !(d instanceof BottomDialog)); t += 200) {
            AppHost.run(200);
            d = ShadowDialog.getLatestDialog();
        }
        assertTrue(d instanceof BottomDialog && d != before);
        String text = AppHost.screen(d.getWindow().getDecorView());
        assertTrue(text, text.contains("ارتباط با سرور برقرار نشد"));
        // The failed request must also close the progress dialog.
        assertFalse(progressShowing());
        // Dismissed so the next list's tap starts with no dialog open.
        d.dismiss();
    }

    @Test
    public void withTheServerStoppedEachListSaysItCannotReachTheServer() throws Exception {
        // Stopped before the app starts, so every request is refused.
        stopServer();
        home h = onlineHome();
        saysItCannotReachTheServer(AppHost.open(h, "عاشقانه آنلاین"));
        assertEquals(0, parts(101));
        home._sql.ExecNonQuery("UPDATE ListOnline SET fav = 1 WHERE id = 102");
        saysItCannotReachTheServer(AppHost.open(h, "علاقه\u200cمندی\u200cها"));
        Activity found = AppHost.open(h, "جستجو در همه رمان\u200cها");
        AppHost.search(found, "باغ");
        saysItCannotReachTheServer(found);
    }
}
