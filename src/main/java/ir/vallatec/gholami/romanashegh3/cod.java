package ir.vallatec.gholami.romanashegh3;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Shared state and view helpers of the list screens, the splash and the message card. Every member
 * is static, because some callers reach it through a module field that is never assigned.
 */
public class cod {
private static cod mostCurrent = new cod();
    /**
     * This is a code module with no instance to return.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
public static boolean _offline = false;
public static String _dblistname = "";
public static String _dbcatagoryname = "";
public static String _dbdataname = "";
public static boolean _alllistremoveview = false;
public static int _alllistposationscrol = 0;
public static boolean _isshowad = false;
public static String _baseulr = "";
public static String _tapsellappkey = "";
public static String _tapsellstandardzonnid = "";
public ir.vallatec.gholami.romanashegh3.main _main = null;
public ir.vallatec.gholami.romanashegh3.home _home = null;
public ir.vallatec.gholami.romanashegh3.alllist _alllist = null;
public ir.vallatec.gholami.romanashegh3.fav _fav = null;
public ir.vallatec.gholami.romanashegh3.search _search = null;
public ir.vallatec.gholami.romanashegh3.showroman _showroman = null;
public ir.vallatec.gholami.romanashegh3.showadsact _showadsact = null;
public ir.vallatec.gholami.romanashegh3.starter _starter = null;
public ir.vallatec.gholami.romanashegh3.remote _remote = null;
public ir.vallatec.gholami.romanashegh3.firebasemessaging _firebasemessaging = null;
/**
 * The font must be loaded here, because the splash uses it before anything else runs. The table
 * names default to the offline ones; main overwrites them on every launch. The base URL comes from
 * assets/baseurl.txt, which ends with "/", because Data.php is posted relative to it.
 */
public static String  _process_globals() throws Exception{
_font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), Common.Typeface.LoadFromAssets("Mikhak-Bold.ttf"));
_offline = true;
_dblistname = "List";
_dbcatagoryname = "Catagorys";
_dbdataname = "Data";
_alllistremoveview = false;
_alllistposationscrol = (int) (0);
_isshowad = false;
// trim drops any trailing newline or spaces in the file, so appending a page name gives the exact
// URL.
_baseulr = Common.File.ReadString(Common.File.getDirAssets(),"baseurl.txt").trim();
// values for the ad stand-in
_tapsellappkey = "standin-app-key";
_tapsellstandardzonnid = "standin-standard-zone";
return "";
}
/**
 * A new wrapper each call; it keeps no state.
 */
public static com.glide.Hitex_Glide  _glide(anywheresoftware.b4a.BA _ba) throws Exception{
return new com.glide.Hitex_Glide();
}
/**
 * Finds the largest text size (px) at which the label's current text, wrapped to the label's width
 * inside its padding, still fits its height. Text sizes in spans of the text are left as they are.
 * A label with no size yet or no text keeps its text size.
 */
public static String  _fittolabelsize(anywheresoftware.b4a.BA _ba,ir.lorlaren.material.x.Label _lbl) throws Exception{
android.widget.TextView _tv = null;
android.text.TextPaint _paint = null;
android.text.StaticLayout _sl = null;
int _w = 0;
int _h = 0;
int _lo = 0;
int _hi = 0;
int _mid = 0;
_tv = _lbl.getObject();
// Width inside the padding. For example, a 300 px label with 10 px padding on each side leaves 280
// px.
_w = (int) (_lbl.getWidth()-_tv.getPaddingLeft()-_tv.getPaddingRight());
_h = (int) (_lbl.getHeight()-_tv.getPaddingTop()-_tv.getPaddingBottom());
// Measuring a label with no size or no text would be meaningless, so it returns unchanged.
if (_w<=0 || _h<=0 || _tv.getText().length()==0) {
return "";};
// Measures with a copy, so trial sizes never touch the label's own paint.
_paint = new android.text.TextPaint(_tv.getPaint());
_lo = (int) (1);
// A text size in px above the available height can never fit, so the height bounds the search.
_hi = _h;
while (_lo<_hi) {
// Rounding up makes lo=mid always move forward. For example, with lo=1 and hi=2, mid is 2, whereas
// rounding down would give 1 and loop forever.
_mid = (int) ((_lo+_hi+1)/2);
_paint.setTextSize((float) (_mid));
// Layout uses a spacing multiplier of 1, no extra spacing, and the label's own font-padding
// setting.
_sl = new android.text.StaticLayout(_tv.getText(),_paint,_w,android.text.Layout.Alignment.ALIGN_NORMAL,(float) (1),(float) (0),_tv.getIncludeFontPadding());
if (_sl.getHeight()<=_h) {
_lo = _mid;}
else {
_hi = (int) (_mid-1);};
}
// lo is never below 1, so size 1 px is used even if nothing fits.
_tv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,(float) (_lo));
return "";
}
/**
 * Two-colour background, top-left to bottom-right, with corner radius _radius px.
 */
public static String  _gradient(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _color1,int _color2,int _radius) throws Exception{
android.graphics.drawable.GradientDrawable _gd = null;
// color1 is at the top-left corner and color2 at the bottom-right.
_gd = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TL_BR,new int[]{_color1,_color2});
_gd.setCornerRadius((float) (_radius));
_v.getObject().setBackground(_gd);
return "";
}
/**
 * Fill _color, corner radius _radius px and a border of _width px. The border colour arrives as a
 * number in a String; "0" is transparent, so no border shows.
 */
public static String  _setboarder(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _color,String _bordercolor,int _radius,int _width) throws Exception{
android.graphics.drawable.GradientDrawable _gd = null;
_gd = new android.graphics.drawable.GradientDrawable();
_gd.setColor(_color);
_gd.setCornerRadius((float) (_radius));
_gd.setStroke(_width,(int)(BA.ObjectToNumber(_bordercolor)));
_v.getObject().setBackground(_gd);
return "";
}
/**
 * The theme's primary colour (toolbars, card strips, read cards); every caller asks for index 2.
 */
public static int  _setcolors(anywheresoftware.b4a.BA _ba,int _index) throws Exception{
// The index is ignored; the same colour is always returned.
return (int) (0xffc2185b);
}
public static String  _setelevation(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _elevation) throws Exception{
// Elevation is in pixels.
_v.getObject().setElevation(_elevation);
return "";
}
public static String  _rotateview(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _degree) throws Exception{
_v.getObject().setRotation(_degree);
return "";
}
/**
 * Shrinks the view to 90% and back, 75 ms each way. Callers wait 150 ms before they go on.
 */
public static String  _clickanim(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
android.view.animation.ScaleAnimation _sa = null;
// Pivots at half of the view's own width and height, so it shrinks about its centre.
_sa = new android.view.animation.ScaleAnimation((float) (1),(float) (0.9),(float) (1),(float) (0.9),android.view.animation.Animation.RELATIVE_TO_SELF,(float) (0.5),android.view.animation.Animation.RELATIVE_TO_SELF,(float) (0.5));
_sa.setDuration((long) (75));
// One repeat in REVERSE mode plays the shrink backwards, giving the way back to full size.
_sa.setRepeatCount((int) (1));
_sa.setRepeatMode(android.view.animation.Animation.REVERSE);
_v.getObject().startAnimation(_sa);
return "";
}
public static boolean  _check_connection(anywheresoftware.b4a.BA _ba) throws Exception{
android.net.ConnectivityManager _cm = null;
android.net.NetworkInfo _ni = null;
_cm = (android.net.ConnectivityManager)(_ba.context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE));
// This is null when there is no active network, which the next line checks before use.
_ni = _cm.getActiveNetworkInfo();
return _ni!=null && _ni.isConnected();
}
/**
 * Closed by Common.ProgressDialogHide.
 */
public static String  _progressdialog_show(anywheresoftware.b4a.BA _ba,String _text,boolean _cancelable) throws Exception{
Common.ProgressDialogShow2(_ba,BA.ObjectToCharSequence(_text),_cancelable);
return "";
}
public static String  _share(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
android.content.Intent _in = null;
_in = new android.content.Intent(android.content.Intent.ACTION_SEND);
_in.setType("text/plain");
_in.putExtra(android.content.Intent.EXTRA_TEXT,_text);
// Started from the activity, so this needs a BA that has one.
_ba.activity.startActivity(android.content.Intent.createChooser(_in,null));
return "";
}
/**
 * An ad row is as high as the banner that admob_banner2 adds: 10%y.
 */
public static int  _adsh(anywheresoftware.b4a.BA _ba) throws Exception{
// 10% of the activity height. For example, 1920 px gives 192 px.
return Common.PerYToCurrent((float) (10),_ba);
}
}
