// Stand-in for the Tapsell SDK: the full-screen ad activity. There is no ad to play (the show
// listener already heard opened and closed), so it finishes at once.
package ir.tapsell.sdk;

import android.app.Activity;
import android.os.Bundle;

public class TapsellAdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
