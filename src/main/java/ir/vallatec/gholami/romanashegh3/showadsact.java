package ir.vallatec.gholami.romanashegh3;

import android.app.Activity;
import android.os.Bundle;

/**
 * The custom-ad screen. main only runs _process_globals and reads mostCurrent. Nothing starts this
 * activity and the screen is not rebuilt, so it closes at once and mostCurrent stays null.
 */
public class showadsact extends Activity {
	public static showadsact mostCurrent;
    public static Class<?> getObject() {
		return showadsact.class;
	}
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
	}
public static String  _process_globals() throws Exception{
return "";
}
}
