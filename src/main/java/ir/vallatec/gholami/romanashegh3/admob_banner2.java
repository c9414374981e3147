/*
 * Loads one banner ad into a given panel and relays its load, failure and dismissal events; remote
 * settings pick whether Tapsell or AdMob shows it. _initialize must run first: it builds the BA,
 * resets globals through innerInitialize, then stores the size, top and unit that later callbacks
 * read. When Tapsell reports no ad, _standard_onnoadavailable builds an AdMob banner from those
 * stored values. Either network's success handler sets the shared cod._isshowad flag and queues
 * Ad_Loaded on the alllist, fav and search modules that are not paused.
 */
package ir.vallatec.gholami.romanashegh3;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class admob_banner2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance: the first instance fills it through loadHtSubs,
     * and each later BA reuses it, so the reflection scan runs once.
     */
    private static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // Builds the BA only on the first call for this instance; later calls keep it and only
        // rerun the globals reset below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "ir.vallatec.gholami.romanashegh3.admob_banner2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is invoked by reflection; otherwise it runs as the
        // class_globals event.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", ir.vallatec.gholami.romanashegh3.admob_banner2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * AdMob unit id: _class_globals sets a default, _initialize replaces it with the caller's value,
 * and the Tapsell fallback reads it later.
 */
public String _admob_adunitt = "";
public String _tapsellappkey = "";
public String _tapsellzonnid = "";
/**
 * Vertical position inside _parent for smart and normal banners; other sizes are placed at 0.
 */
public int _top = 0;
/**
 * Banner size key, "smart", "300" or "normal", matched in both AdMob branches.
 */
public String _sizee = "";
public anywheresoftware.b4a.objects.PanelWrapper _parent = null;
public ir.vallatec.gholami.romanashegh3.main _main = null;
public ir.vallatec.gholami.romanashegh3.home _home = null;
public ir.vallatec.gholami.romanashegh3.alllist _alllist = null;
public ir.vallatec.gholami.romanashegh3.fav _fav = null;
public ir.vallatec.gholami.romanashegh3.search _search = null;
public ir.vallatec.gholami.romanashegh3.showroman _showroman = null;
public ir.vallatec.gholami.romanashegh3.showadsact _showadsact = null;
public ir.vallatec.gholami.romanashegh3.starter _starter = null;
public ir.vallatec.gholami.romanashegh3.cod _cod = null;
public ir.vallatec.gholami.romanashegh3.remote _remote = null;
public ir.vallatec.gholami.romanashegh3.firebasemessaging _firebasemessaging = null;
public String  _bannerad_adscreendismissed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("621692418","BannerAd_AdScreenDismissed",0);
return "";
}
public String  _bannerad_failedtoreceivead(String _errorreason) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("621561345",_errorreason,0);
return "";
}
/**
 * Handles the AdMob view created with the BannerAd event prefix once an ad loads.
 */
public String  _bannerad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("621626881","BannerAd_ReceiveAd",0);
// Shared flag in cod, also set by the Tapsell filled handler, so other modules can tell that an ad
// has loaded.
ir.vallatec.gholami.romanashegh3.cod._isshowad = __c.True;
// Ad_Loaded is queued only for screens that are not paused; paused ones are skipped and not
// retried.
if (anywheresoftware.b4a.keywords.Common.IsPaused(ba,alllist.getObject())== anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,alllist.getObject(),"Ad_Loaded");};
if (anywheresoftware.b4a.keywords.Common.IsPaused(ba,fav.getObject())== anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,fav.getObject(),"Ad_Loaded");};
if (anywheresoftware.b4a.keywords.Common.IsPaused(ba,search.getObject())== anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,search.getObject(),"Ad_Loaded");};
return "";
}
public String  _class_globals() throws Exception{
_admob_adunitt = "ca-app-pub-3940256099942544/6300978111";
// Copied from cod when globals are reset, so later changes to the cod fields are not seen here.
_tapsellappkey = ir.vallatec.gholami.romanashegh3.cod._tapsellappkey;
_tapsellzonnid = ir.vallatec.gholami.romanashegh3.cod._tapsellstandardzonnid;
_top = 0;
_sizee = "";
_parent = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _viewparent,int _topp,String _size,String _adunit) throws Exception{
// Must come first: innerInitialize reruns _class_globals, which would overwrite the size, top and
// unit assigned below.
innerInitialize(_ba);
anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
ir.tapsell.sdk.b4a.Tapsell_B4A _the_tapsell = null;
ir.tapsell.sdk.b4a.TapsellStandard _tapsell_standard = null;
_admob_adunitt = _adunit;
_sizee = _size;
_top = _topp;
_the_tapsell = new ir.tapsell.sdk.b4a.Tapsell_B4A();
_tapsell_standard = new ir.tapsell.sdk.b4a.TapsellStandard();
_parent = _viewparent;
 // remote config picks the ad network: Tapsell when AdMob is disabled
if (remote._admob(ba)==anywheresoftware.b4a.keywords.Common.False) { 
// On the Tapsell path _adunit is stored but not used; it is kept only for the no-ad fallback.
_the_tapsell.Initialize(ba,ir.vallatec.gholami.romanashegh3.cod._tapsellappkey);
_tapsell_standard.Initialize(ba,"standard",_tapsellzonnid,_tapsell_standard.BannerType().BANNER_320x50());
// Full activity width and 10% of its height at _top; for example, a 1080x1920 screen gives a
// 1080x192 slot.
_parent.AddView((android.view.View)(_tapsell_standard.getObject()),(int) (0),_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba)));
// Results arrive as standard events, handled by the _standard_ subs below.
_tapsell_standard.ShowBannerView();
 }else {
_ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
// Unit ids shorter than two characters, such as an empty string, stop here and no view is added.
if (_admob_adunitt.length()<2) { 
anywheresoftware.b4a.keywords.Common.LogImpl("621233682","empty adunit",0);
if (true) return "";
 };
// Maps "smart" to 0, "300" to 1 and "normal" to 2; any other value gives -1 and runs no case.
switch (BA.switchObjectToInt(_sizee,"smart","300","normal")) {
case 0: {
_ad.Initialize2(ba,"BannerAd",_admob_adunitt,_ad.SIZE_SMART_BANNER);
 break; }
case 1: {
_ad.Initialize2(ba,"BannerAd",_admob_adunitt,_ad.SIZE_IAB_MRECT);
 break; }
case 2: {
_ad.Initialize2(ba,"BannerAd",_admob_adunitt,_ad.SIZE_BANNER);
 break; }
}
;
// Smart and normal banners span the parent's width and 10% of the screen height at _top, while
// "300" goes to the else branch.
if (_sizee.equals("smart") || _sizee.equals("normal")) { 
_parent.AddView((android.view.View)(_ad.getObject()),(int) (0),_top,(int) (_parent.getWidth()),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba)));
 }else {
 // other sizes fill the whole parent panel
_parent.AddView((android.view.View)(_ad.getObject()),(int) (0),(int) (0),_parent.getWidth(),_parent.getHeight());
 };
// The outcome is reported through the _bannerad_ handlers.
_ad.LoadAd();
 };
return "";
}
/**
 * Tapsell errors are only logged; unlike onNoAdAvailable, they start no AdMob fallback.
 */
public String  _standard_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("621299201","onError "+_error,0);
return "";
}
public String  _standard_onhidebannerview() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("621364737","onHideBannerView",0);
return "";
}
public String  _standard_onnoadavailable() throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
anywheresoftware.b4a.keywords.Common.LogImpl("621430273","onNoAdAvailable",0);
 // Tapsell has no ad to show, fall back to an AdMob banner
_ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
// Reads the unit, size and top that _initialize saved, so those must be set before Tapsell reports
// no ad.
if (_admob_adunitt.length()<2) { 
anywheresoftware.b4a.keywords.Common.LogImpl("621430279","empty adunit",0);
if (true) return "";
 };
switch (BA.switchObjectToInt(_sizee,"smart","300","normal")) {
case 0: {
_ad.Initialize2(ba,"BannerAd",_admob_adunitt,_ad.SIZE_SMART_BANNER);
 break; }
case 1: {
_ad.Initialize2(ba,"BannerAd",_admob_adunitt,_ad.SIZE_IAB_MRECT);
 break; }
case 2: {
_ad.Initialize2(ba,"BannerAd",_admob_adunitt,_ad.SIZE_BANNER);
 break; }
}
;
// Same placement as the AdMob branch of _initialize, so both routes give the same layout.
if (_sizee.equals("smart") || _sizee.equals("normal")) { 
_parent.AddView((android.view.View)(_ad.getObject()),(int) (0),_top,(int) (_parent.getWidth()),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),ba)));
 }else {
_parent.AddView((android.view.View)(_ad.getObject()),(int) (0),(int) (0),_parent.getWidth(),_parent.getHeight());
 };
_ad.LoadAd();
return "";
}
/**
 * Tapsell success mirrors _bannerad_receivead: it sets the shared flag and notifies the screens
 * that are running.
 */
public String  _standard_onrequestfilled() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("621495809","tapsell_onRequestFilled",0);
ir.vallatec.gholami.romanashegh3.cod._isshowad = __c.True;
if (anywheresoftware.b4a.keywords.Common.IsPaused(ba,alllist.getObject())== anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,alllist.getObject(),"Ad_Loaded");
 };
if (anywheresoftware.b4a.keywords.Common.IsPaused(ba,fav.getObject())== anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,fav.getObject(),"Ad_Loaded");
 };
if (anywheresoftware.b4a.keywords.Common.IsPaused(ba,search.getObject())== anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(ba,search.getObject(),"Ad_Loaded");
 };
return "";
}

/**
 * Records the sender and then reports SubNotFound for every name, so no sub is handled directly
 * here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
