/*
 * Helpers that act on the hosting activity and on any wrapped view. They set the status bar colour
 * and icon style, rotate a view around its vertical axis, and report the device's SDK level.
 */
package ir.lorlaren.material.x;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

@BA.Author("Example Author")
@BA.ShortName("Hitex_MaterialX")
@BA.Version(1.3f)
@BA.ActivityObject
public class Hitex_MaterialX{

    public void SetStatusBarColor(BA ba,int statusBarColor,boolean darkIcons){
        if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.LOLLIPOP) {
            Window window = ba.activity.getWindow();
            // The window must draw system bar backgrounds for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        }
        if(darkIcons && Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M) {
            View content = ba.activity.findViewById(android.R.id.content);
            // OR keeps the other visibility flags, and passing false leaves an already set light
            // flag in place.
            content.setSystemUiVisibility(content.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void SetRotationY(ConcreteViewWrapper view, float rotate){
        view.getObject().setRotationY(rotate);
    }

    public int getSdkVersion(){
        return Build.VERSION.SDK_INT;
    }
}
