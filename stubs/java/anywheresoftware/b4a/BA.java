// Replacement of the B4A runtime: the BA object that holds a module's context and dispatches events
// to its subs by name.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * A process BA (no processBA) owns the sub table of an activity or code module. An activity BA
 * sends its events to the table of its process BA. A class-module BA calls the subs of its
 * eventsTarget and takes context, activity and vg from its parent.
 */
public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static Locale cul = Locale.US;
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static ThreadLocal<Object> senderHolder = new ThreadLocal<>();

    public Context context;
    public Activity activity;
    public ViewGroup vg;
    public BA processBA;
    public HashMap<String, Method> htSubs;
    public Object eventsTarget;
    public SharedProcessBA sharedProcessBA;
    private boolean paused;
    // Resumable subs waiting in WaitFor: {event, sub, sender filter, BA to resume with}.
    private final ArrayList<Object[]> waiters = new ArrayList<>();

    public BA(Context ctx, BALayout vg, BA processBA, String packageName, String className) {
        context = ctx;
        activity = ctx instanceof Activity ? (Activity) ctx : null;
        this.vg = vg;
        this.processBA = processBA;
        if (processBA != null) {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        } else
            sharedProcessBA = new SharedProcessBA();
        applicationContext = ctx.getApplicationContext();
        BA.packageName = packageName;
    }

    public BA(BA parentBA, Object eventTarget, HashMap<String, Method> htSubs, String className) {
        context = parentBA.context;
        activity = parentBA.activity;
        vg = parentBA.vg;
        sharedProcessBA = parentBA.sharedProcessBA;
        eventsTarget = eventTarget;
        this.htSubs = htSubs;
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    /** The BA that has the live activity and its root layout: this one, or the shared activity BA. */
    public BA getActivityBA() {
        if (vg != null)
            return this;
        WeakReference<BA> w = sharedProcessBA == null ? null : sharedProcessBA.activityBA;
        return w == null ? null : w.get();
    }

    /** The activity of this BA, or of the shared activity BA; null when no activity is live. */
    public Activity getCurrentActivity() {
        if (activity != null)
            return activity;
        BA a = getActivityBA();
        return a == null ? null : a.activity;
    }

    /** Public subs whose names start with "_", keyed by the name without "_". */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers()))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String name) {
        if (processBA != null)
            return processBA.subExists(name);
        return htSubs != null && htSubs.containsKey(name.toLowerCase(cul));
    }

    public void setActivityPaused(boolean value) {
        paused = value;
    }

    public boolean isActivityPaused() {
        return paused;
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Nothing reads LastException, so it is not kept. */
    public void setLastException(Exception e) {
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Runs the sub now and returns its result, or null when there is no sub. A WaitFor waiting for
     * this event and sender takes the event instead. A paused process BA drops the event unless
     * evenIfPaused.
     */
    public Object raiseEvent2(Object sender, boolean evenIfPaused, String event, boolean b, Object... params) {
        if (processBA != null)
            return processBA.raiseEvent2(sender, evenIfPaused, event, b, params);
        String name = event.toLowerCase(cul);
        for (Object[] w : waiters) {
            if (w[0].equals(name) && (w[2] == null || w[2] == sender)) {
                waiters.remove(w);
                resumeSub((ResumableSub) w[1], (BA) w[3], params);
                return null;
            }
        }
        if (paused && !evenIfPaused)
            return null;
        Object old = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(name, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = htSubs == null ? null : htSubs.get(name);
            // A missing sub gives null whatever b is, where the B4A runtime throws when b is true.
            if (m == null)
                return null;
            return m.invoke(eventsTarget, convertArgs(m.getParameterTypes(), params));
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(old);
        }
    }

    /** Queues the event, so it runs after the current callback has returned. */
    public void raiseEventFromUI(Object sender, String event, Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean b, Object[] params) {
        raiseEventFromUI(sender, event, params);
    }

    /** Common.WaitFor: resumes rs with the params of the next event of that name (and sender, if given). */
    public void waitFor(String event, ResumableSub rs, Object sender) {
        BA owner = processBA != null ? processBA : this;
        owner.waiters.add(new Object[] {event.toLowerCase(cul), rs, sender, this});
    }

    public static void resumeSub(ResumableSub rs, BA ba, Object[] result) {
        try {
            rs.resume(ba, result);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Boxed numbers are converted to the number type of the parameter (Integer to byte, Double to int...). */
    public static Object[] convertArgs(Class<?>[] types, Object[] args) {
        if (args == null)
            return null;
        Object[] r = args.clone();
        for (int i = 0; i < r.length && i < types.length; i++) {
            if (!(r[i] instanceof Number))
                continue;
            Number n = (Number) r[i];
            Class<?> t = types[i];
            if (t == int.class || t == Integer.class)
                r[i] = n.intValue();
            else if (t == long.class || t == Long.class)
                r[i] = n.longValue();
            else if (t == double.class || t == Double.class)
                r[i] = n.doubleValue();
            else if (t == float.class || t == Float.class)
                r[i] = n.floatValue();
            else if (t == byte.class || t == Byte.class)
                r[i] = n.byteValue();
            else if (t == short.class || t == Short.class)
                r[i] = n.shortValue();
        }
        return r;
    }

    public static void Log(String message) {
        android.util.Log.i("B4A", message);
    }

    public static void LogInfo(String message) {
        android.util.Log.i("B4A", message);
    }

    /** Whole doubles and floats are written without ".0". */
    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float) {
            double d = ((Number) o).doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 1e15)
                return String.valueOf((long) d);
        }
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    /** The callers pass ints, so there is no ".0". */
    public static String NumberToString(long n) {
        return String.valueOf(n);
    }

    /** The index of the first case equal to value, or -1. */
    public static int switchObjectToInt(Object value, Object... cases) {
        for (int i = 0; i < cases.length; i++) {
            if (cases[i].equals(value))
                return i;
        }
        return -1;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A sub that can wait: resume steps it through its states until it waits or state is -1. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public @interface ShortName {
        String value();
    }

    public @interface Author {
        String value();
    }

    public @interface Version {
        float value();
    }

    public @interface ActivityObject {
    }

    public @interface Hide {
    }

    public @interface Pixel {
    }

    public @interface RaisesSynchronousEvents {
    }
}
