package ir.vallatec.gholami.romanashegh3;

/**
 * The push messaging service. main calls only _process_globals. Push messaging is not rebuilt, so
 * the service receives nothing and does nothing.
 */
public class firebasemessaging extends android.app.Service {
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null refuses every bind request, so clients can only start this service, never
		// bind to it.
		return null;
	}
/**
 * This exists only so main's call resolves. There is no state to set up, and the empty string is
 * the usual B4A sub result.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
