package ir.vallatec.gholami.romanashegh3;

import anywheresoftware.b4a.BA;

/**
 * The push messaging service. main calls only _process_globals. Push messaging is not rebuilt, so
 * the service receives nothing and does nothing.
 */
public class firebasemessaging extends android.app.Service {
	public static BA processBA;
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        if (processBA == null)
            processBA = new BA(this, null, null, "ir.vallatec.gholami.romanashegh3", "ir.vallatec.gholami.romanashegh3.firebasemessaging");
	}
	@Override
	public int onStartCommand(android.content.Intent intent, int flags, int startId) {
		return android.app.Service.START_NOT_STICKY;
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
