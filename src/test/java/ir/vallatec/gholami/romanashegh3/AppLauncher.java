package ir.vallatec.gholami.romanashegh3;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the launcher activity main under Robolectric and follows each activity it
 * starts, printing what each screen shows. Not a test (Surefire's default names skip it); run it
 * with: mvn -B -ntp -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() {
        Activity a = AppHost.start(main.class, null);
        // Stops once follow returns null, when no further activity starts within 20 seconds.
        while (a != null) {
            // Gives each screen 3000 ms to settle before its text is printed.
            AppHost.run(3000);
            System.out.println("=== " + a.getClass().getSimpleName() + " ===");
            System.out.print(AppHost.screen(a));
            a = AppHost.follow(20000);
        }
    }
}
