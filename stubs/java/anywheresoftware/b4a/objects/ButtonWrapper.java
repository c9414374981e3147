// Replacement of the B4A runtime: wrapper of a Button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends ViewWrapper<Button> {
}
