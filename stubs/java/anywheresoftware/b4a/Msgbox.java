// Replacement of the B4A runtime: the state of modal dialogs that the activities clear on pause.
package anywheresoftware.b4a;

import anywheresoftware.b4a.keywords.Common;

public class Msgbox {
    public static boolean isDismissing;

    /** Closes the progress dialog of Common, which belongs to the activity that is pausing. */
    public static void dismiss(boolean includeProgressDialog) {
        isDismissing = true;
        if (includeProgressDialog)
            Common.ProgressDialogHide();
    }
}
