/*
 * Checks that the remote module reads admob and Update from a JSON file named config in internal
 * storage, and falls back to false and 0 when the file is missing or empty.
 */
package ir.vallatec.gholami.romanashegh3;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsFilesTest {
    private static String config(String text) throws Exception {
        if (text != null)
            try (FileWriter w = new FileWriter(new java.io.File(File.getDirInternal(), "config"))) {
                w.write(text);
            }
        return remote._admob(null) + " " + remote._update(null);
    }

    @Test
    public void remoteReadsTheConfigFileOrTheBuiltInDefaults() throws Exception {
        // No activity is launched here, so the context the module needs is set directly; the null
        // case runs first, before any config file exists.
        BA.applicationContext = RuntimeEnvironment.getApplication();
        assertEquals("false 0", config(null));
        assertEquals("false 0", config(""));
        assertEquals("true 3", config("{\"admob\": true, \"Update\": \"3\"}"));
    }
}
