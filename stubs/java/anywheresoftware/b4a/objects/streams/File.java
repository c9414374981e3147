// Replacement of the B4A runtime: file helpers over the app's own folders and its assets.
package anywheresoftware.b4a.objects.streams;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class File {
    /** Not null only where assets are unpacked to a folder; never in this build. */
    public static String virtualAssetsFolder = null;
    private static final String ASSETS = "AssetsDir";

    /** A marker, not a real folder: files under it are read from the app's assets. */
    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public static String getDirDefaultExternal() {
        java.io.File dir = BA.applicationContext.getExternalFilesDir(null);
        return (dir != null ? dir : BA.applicationContext.getFilesDir()).toString();
    }

    public static boolean Exists(String dir, String file) {
        return new java.io.File(dir, file).exists();
    }

    public static boolean Delete(String dir, String file) {
        return new java.io.File(dir, file).delete();
    }

    public static String Combine(String dir, String file) {
        return new java.io.File(dir, file).toString();
    }

    public static String getUnpackedVirtualAssetFile(String file) {
        return file;
    }

    public static String ReadString(String dir, String file) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = open(dir, file)) {
            copy(in, out);
        }
        return out.toString("UTF-8");
    }

    /** Stores the map as "key=value" lines; ReadMap gives every value back as a String. */
    public static void WriteMap(String dir, String file, Map map) throws IOException {
        Properties p = new Properties();
        for (Object e : map.getObject().entrySet()) {
            java.util.Map.Entry<?, ?> entry = (java.util.Map.Entry<?, ?>) e;
            p.setProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        try (Writer w = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, file)), StandardCharsets.UTF_8)) {
            p.store(w, null);
        }
    }

    public static Map ReadMap(String dir, String file) throws IOException {
        Properties p = new Properties();
        try (Reader r = new InputStreamReader(open(dir, file), StandardCharsets.UTF_8)) {
            p.load(r);
        }
        Map.MyMap m = new Map.MyMap();
        m.putAll(p);
        Map map = new Map();
        map.setObject(m);
        return map;
    }

    /**
     * Copies on a background thread, then raises "complete" with the success flag; the returned
     * object is the event's sender, which Wait For uses to pick this copy.
     */
    public static Object CopyAsync(final BA ba, final String dirSrc, final String fileSrc, final String dirDst, final String fileDst) {
        final Object sender = new Object();
        new Thread(() -> {
            boolean success = false;
            try (InputStream in = open(dirSrc, fileSrc); OutputStream out = new FileOutputStream(new java.io.File(dirDst, fileDst))) {
                copy(in, out);
                success = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
            ba.raiseEventFromDifferentThread(sender, null, 0, "complete", true, new Object[]{success});
        }).start();
        return sender;
    }

    private static InputStream open(String dir, String file) throws IOException {
        return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(file) : new FileInputStream(new java.io.File(dir, file));
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
    }
}
