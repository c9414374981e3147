// Stand-in for the B4A 7-Zip archiver library: unpacks a .7z with commons-compress (+ xz for LZMA)
// on a background thread and reports through "<event>_7zresult".
package b4a.flm.archiver7z;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

import anywheresoftware.b4a.BA;

@BA.ShortName("Archiver7z")
public class Archiver7z {

    /** Progress info type of the "_7zprogression" event; this stand-in raises no progress. */
    public static class SevenZInfo {
    }

    /**
     * Unpacks every entry of archivePath under destDir, then raises "<event>_7zresult" on the UI
     * thread with result 0 and "" on success, or 1 and the error message.
     */
    public void ExtractFrom7z(final BA ba, final String archivePath, final String destDir, String event) {
        final String ev = event.toLowerCase(BA.cul) + "_7zresult";
        final Object sender = this;
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte result = 0;
                String error = "";
                try {
                    extract(new File(archivePath), new File(destDir));
                } catch (Exception e) {
                    result = 1;
                    error = e.getMessage() == null ? e.toString() : e.getMessage();
                }
                ba.raiseEventFromDifferentThread(sender, null, 0, ev, false, new Object[]{result, error});
            }
        }).start();
    }

    private static void extract(File archive, File dest) throws Exception {
        // A channel on a RandomAccessFile keeps java.nio.file (API 26+) out of the way.
        try (RandomAccessFile raf = new RandomAccessFile(archive, "r");
             SevenZFile sz = new SevenZFile(raf.getChannel())) {
            byte[] buf = new byte[8192];
            SevenZArchiveEntry entry;
            while ((entry = sz.getNextEntry()) != null) {
                File out = new File(dest, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = sz.read(buf)) > 0) {
                        os.write(buf, 0, n);
                    }
                }
            }
        }
    }
}
