// Replacement of the B4A runtime: soft keyboard helper (action key event, hiding the keyboard).
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class IME {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /**
     * Every editor action raises "<name>_handleaction". Its result is returned to the EditText: false
     * lets the EditText handle the action as well, so the sub can be called again for the same key.
     * No result counts as handled.
     */
    public void AddHandleActionEvent(EditText editText, BA ba) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            Object r = ba.raiseEvent(v, eventName + "_handleaction");
            return r == null || Boolean.TRUE.equals(r);
        });
    }

    public void HideKeyboard(BA ba) {
        Activity a = ba.getCurrentActivity();
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(a.getWindow().getDecorView().getWindowToken(), 0);
    }
}
