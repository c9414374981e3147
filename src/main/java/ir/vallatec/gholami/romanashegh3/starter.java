package ir.vallatec.gholami.romanashegh3;

/**
 * The starter service. main calls only _process_globals; the app's state is set up by main and
 * cod, so the service itself does nothing.
 */
public class starter extends android.app.Service {
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null refuses every bind, so this service can only be started.
		return null;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
