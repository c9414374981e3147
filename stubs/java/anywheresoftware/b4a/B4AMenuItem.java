// Replacement of the B4A runtime: one options-menu item, read by the activity's onCreateOptionsMenu.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
    public CharSequence title;
    public Drawable drawable;
    public boolean addToBar;
    public String eventName;
}
