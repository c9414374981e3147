package ir.vallatec.gholami.romanashegh3;

/**
 * The custom-ad screen. main only runs _process_globals and reads mostCurrent. Nothing starts this
 * activity and the screen is not rebuilt, so mostCurrent stays null.
 */
public class showadsact extends android.app.Activity {
	public static showadsact mostCurrent;
/**
 * This exists only so main's _process_globals sweep resolves; there are no statics to reset.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
