/*
 * Wraps an AppCompat SearchView and forwards its query, focus and click callbacks as B4A events
 * named from the lowercased event prefix. Initialize must run before the other methods, since it
 * creates the widget and installs the listeners. The remaining methods read or set widget
 * properties. setInputType maps small integer codes onto platform input types.
 */
package ir.lorlaren.material.x;

import android.text.InputType;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("Hitex_SearchView")
public class Hitex_SearchView extends AbsObjectWrapper<SearchView> {
    private String EventName;
    public static int MAX_VALUE = Integer.MAX_VALUE;
    /**
     * These codes are the values that setInputType switches on.
     */
    public static int INPUT_TYPE_NONE = 0;
    public static int INPUT_TYPE_TEXT = 1;
    public static int INPUT_TYPE_NUMBERS = 2;
    public static int INPUT_TYPE_PHONE = 3;
    @BA.Hide
    public BA ba;


    public Hitex_SearchView(){}

    public Hitex_SearchView(SearchView searchView){
        setObject(searchView);
    }

    public void Initialize(anywheresoftware.b4a.BA ba, String eventName, ir.lorlaren.material.x.Hitex_Toolbar toolbar){
        this.ba = ba;
        EventName = eventName.toLowerCase(BA.cul);
        // The widget is built with the toolbar's action bar themed context, so the toolbar must
        // already provide an action bar.
        setObject(new SearchView(toolbar.getActionBar().getObject().getThemedContext()));
        setListener();
    }

    private void setListener() {
        // This listener is always installed. Each callback raises its event only when the matching
        // sub exists at the time of the callback.
        getObject().setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                boolean success = false;
                // Returning true tells SearchView the submit was handled by the listener.
                // Returning false leaves the widget's default submit action in place.
                if (ba.subExists(EventName+"_querysubmitted")) {
                    Object[] args = new Object[]{ query };
                    // raiseEventFromUI queues the event instead of running the sub inside the
                    // callback.
                    ba.raiseEventFromUI(
                            getObject(),
                            EventName+"_querysubmitted",
                            args
                    );
                    success = true;
                }
                return success;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                boolean success = false;
                if (ba.subExists(EventName+"_querychanged")) {
                    Object[] args = new Object[]{ newText };
                    ba.raiseEventFromUI(
                            getObject(),
                            EventName+"_querychanged",
                            args
                    );
                    success = true;
                }
                return success;
            }
        });
        // The focus and click listeners are attached only if their subs already exist when
        // Initialize runs, so a sub added later never gets these events.
        if (ba.subExists(EventName+"_focuschange")) {
            getObject().setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    Object[] args = new Object[]{ hasFocus };
                    ba.raiseEvent(
                            getObject(),
                            EventName+"_focuschange",
                            args
                    );
                }
            });
        }
        if (ba.subExists(EventName+"_click")) {
            getObject().setOnSearchClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ba.raiseEvent(
                            getObject(),
                            EventName+"_click"
                    );
                }
            });
        }
    }

    public void setMaxWidth(int maxWidth){
        getObject().setMaxWidth(maxWidth);
    }

    public int getMaxWidth(){
        return getObject().getMaxWidth();
    }

    public void ClearFocus(){
        getObject().clearFocus();
    }

    public void setInputType(int inputType){
        // Only codes 0 to 3 are mapped. Any other value leaves the current input type unchanged.
        switch (inputType){
            case 0:
                getObject().setInputType(InputType.TYPE_NULL);
                break;
            case 1:
                getObject().setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 2:
                getObject().setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 3:
                getObject().setInputType(InputType.TYPE_CLASS_PHONE);
                break;
        }
    }

    public void setIconifiedByDefault(boolean iconified){
        getObject().setIconifiedByDefault(iconified);
    }

    public boolean getIconifiedByDefault(){
        return getObject().isIconfiedByDefault();
    }

    public void setIconfied(boolean iconified){
        getObject().setIconified(iconified);
    }

    public boolean getIconfied(){
        return getObject().isIconified();
    }

    public void Submit() {
        // Setting the current query with submit true sends it through the same submit path as the
        // keyboard, which reaches onQueryTextSubmit above.
        getObject().setQuery(getObject().getQuery(), true);
    }

    public void setQuery(CharSequence query){
        // Passing false updates the text without submitting, although the change listener still
        // sees the new text.
        getObject().setQuery(query, false);
    }

    public String getQuery(){
        return String.valueOf(getObject().getQuery());
    }

    public void setQueryHint(CharSequence hint){
        getObject().setQueryHint(hint);
    }

    public String getQueryHint(){
        // String.valueOf turns a null hint into the text "null".
        return String.valueOf(getObject().getQueryHint());
    }

    public void setSubmitButtonEnabled(boolean enabled){
        getObject().setSubmitButtonEnabled(enabled);
    }

    public boolean getSubmitButtonEnabled(){
        return getObject().isSubmitButtonEnabled();
    }
}
