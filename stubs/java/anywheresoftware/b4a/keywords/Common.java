// Replacement of the B4A runtime: the static keywords that the generated modules call through __c
// or Common.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    /** Set by BALayout.setDeviceScale. */
    public static float Density = 1;
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final File File = new File();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final B4AApplication Application = new B4AApplication();
    private static ProgressDialog progressDialog;

    public static class Bit {
        public static int Or(int a, int b) {
            return a | b;
        }
    }

    public interface DesignerCustomView {
        void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);

        void _initialize(BA ba, Object tag, String eventName);
    }

    public static int DipToCurrent(int dip) {
        return Math.round(dip * BA.applicationContext.getResources().getDisplayMetrics().density);
    }

    /** percent % of the width of the activity's root layout, in pixels. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent * rootSize(ba, true) / 100f);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent * rootSize(ba, false) / 100f);
    }

    /** The size of the root layout, or of the screen while there is no laid-out root. */
    private static int rootSize(BA ba, boolean width) {
        BA a = ba.getActivityBA();
        ViewGroup vg = a == null ? null : a.vg;
        if (vg != null && vg.getWidth() > 0)
            return width ? vg.getWidth() : vg.getHeight();
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return width ? dm.widthPixels : dm.heightPixels;
    }

    public static void LogImpl(String id, String message, int color) {
        android.util.Log.i("B4A", message);
    }

    /** Resumes rs from the message queue after ms milliseconds, never inline. */
    public static void Sleep(BA ba, BA.ResumableSub rs, int ms) {
        BA.handler.postDelayed(() -> BA.resumeSub(rs, ba, null), ms);
    }

    /** rs resumes with the event's parameters when the event comes from sender (any sender if null). */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        ba.waitFor(event, rs, sender);
    }

    /**
     * Queues the sub of an activity (its class: the event goes to its processBA, nothing when that
     * is null) or of a class-module instance (its ba). A paused activity drops it.
     */
    public static void CallSubDelayed(BA ba, Object component, String sub) throws Exception {
        // The B4A runtime instead brings a paused activity to the front and runs the sub once it
        // resumes.
        BA target = null;
        if (component instanceof Class)
            target = (BA) ((Class<?>) component).getField("processBA").get(null);
        else if (component instanceof B4AClass.ImplB4AClass)
            target = ((B4AClass.ImplB4AClass) component).ba;
        if (target != null)
            target.raiseEventFromUI(null, sub);
    }

    /** True when the activity class has no current instance or its process BA is paused. */
    public static boolean IsPaused(BA ba, Object component) throws Exception {
        Class<?> c = (Class<?>) component;
        if (c.getField("mostCurrent").get(null) == null)
            return true;
        BA p = (BA) c.getField("processBA").get(null);
        return p == null || p.isActivityPaused();
    }

    /** activity is an activity class; from a BA without a live activity the intent opens a new task. */
    public static void StartActivity(BA ba, Object activity) {
        Context c = ba.getCurrentActivity();
        if (c == null)
            c = ba.context;
        Intent i = new Intent(c, (Class<?>) activity);
        if (!(c instanceof Activity))
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    /** Keys and values alternate in the array. */
    public static Map createMap(Object[] keyValuePairs) {
        LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValuePairs.length; i += 2)
            m.put(keyValuePairs[i], keyValuePairs[i + 1]);
        Map map = new Map();
        map.setObject(m);
        return map;
    }

    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.setObject(new ArrayList<>(Arrays.asList(array)));
        return list;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        return LoadBitmapSample(dir, fileName, 0, 0);
    }

    /** Decodes at the largest power-of-two reduction that keeps the bitmap at least maxWidth x maxHeight. */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        decode(dir, fileName, o);
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (maxWidth > 0 && maxHeight > 0 && o.outWidth / (o.inSampleSize * 2) >= maxWidth
                && o.outHeight / (o.inSampleSize * 2) >= maxHeight)
            o.inSampleSize *= 2;
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.setObject(decode(dir, fileName, o));
        return b;
    }

    private static Bitmap decode(String dir, String fileName, BitmapFactory.Options o) throws IOException {
        InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName));
        try {
            return BitmapFactory.decodeStream(in, null, o);
        } finally {
            in.close();
        }
    }

    /** The sender of the event that is running. */
    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static String SmartStringFormatter(String format, Object value) {
        // Format is ignored here, so every value goes through ObjectToString; B4A applies it, for
        // example as a number format.
        return BA.ObjectToString(value);
    }

    /** One progress dialog at a time: a new one replaces the previous. */
    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progressDialog = ProgressDialog.show(ba.getCurrentActivity(), "", text, true, cancelable);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }
}
