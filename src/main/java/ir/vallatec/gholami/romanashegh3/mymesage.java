/*
 * Shows a message overlay: a translucent full-screen panel with a rounded card anchored to the
 * bottom, holding content text and a button, plus a title label placed over the card. _initialize
 * must run first to store the callback and event name and to initialize the views. _settext fills
 * the texts and should come before _show, which measures them to size the content label, the
 * button and the card. A tap on the background or the button either raises <eventname>_Onclick on
 * the callback or, with no event name, runs _hide, which fades the panel out and detaches every
 * view so _show can rebuild it.
 */
package ir.vallatec.gholami.romanashegh3;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class mymesage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's BA only once and loads the sub table once per class into the static
     * htSubs, which all instances share; then resets the globals through class_globals, by
     * reflection in shell mode and by a raised event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "ir.vallatec.gholami.romanashegh3.mymesage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", mymesage.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * An empty name makes both click handlers hide the overlay instead of calling back.
 */
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public int _defaultcolorconstant = 0;
public ir.lorlaren.material.x.Label _contenttext = null;
public ir.lorlaren.material.x.Label _titletop = null;
public ir.lorlaren.material.x.Label _button = null;
public ir.cardview.Hitex_CardView _topcardbg = null;
public anywheresoftware.b4a.objects.PanelWrapper _bg = null;
/**
 * True from the start of _show until the detach step of the hide sequence has run.
 */
public boolean _isshwo = false;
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

/**
 * Runs _hide as a two-step state machine: step 0 starts the fade and suspends on Sleep, step 1
 * runs when the sleep resumes this object, and state -1 ends the loop.
 */
public static class ResumableSub_Hide extends BA.ResumableSub {
public ResumableSub_Hide(ir.vallatec.gholami.romanashegh3.mymesage parent) {
this.parent = parent;
}
ir.vallatec.gholami.romanashegh3.mymesage parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._bg.SetVisibleAnimated((int) (300),parent.__c.False);
// wait for the fade-out before the panel is removed
parent.__c.Sleep(ba,this,(int) (400));
// Sleep has registered this object, so the return below ends the first call and the next resume
// enters case 1.
this.state = 1;
return;
// _isshwo is cleared only after the view is detached, so it stays true while the fade is still
// running. The card and labels are detached too, so that _show can add them again.
case 1:
this.state = -1;
parent._bg.RemoveView();
parent._bg.RemoveAllViews();
// This also discards the image view that _show creates each time, so repeated shows do not stack
// images on the card.
parent._topcardbg.getPanel().RemoveAllViews();
parent._isshwo = parent.__c.False;
break;

            }
        }
    }
}
public String  _bg_click() throws Exception{
// The call is posted, not run now: with event name Msg, Msg_Onclick is called on the callback
// later, and the overlay stays visible on this path, so the callee decides whether to call _hide.
if ((_meventname).equals("") == false) { 
__c.CallSubDelayed(ba,_mcallback,_meventname+"_Onclick");}
else {
_hide();};
return "";
}
public String  _button_click() throws Exception{
if ((_meventname).equals("") == false) { 
__c.CallSubDelayed(ba,_mcallback,_meventname+"_Onclick");}
else {
_hide();};
return "";
}
/**
 * Replaces every view wrapper with a new, uninitialized one; innerInitialize runs this before
 * _initialize initializes them, so a second _initialize starts from fresh views.
 */
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_defaultcolorconstant = (int) (0xfff0f8ff);
_contenttext = new ir.lorlaren.material.x.Label();
_titletop = new ir.lorlaren.material.x.Label();
_button = new ir.lorlaren.material.x.Label();
_topcardbg = new ir.cardview.Hitex_CardView();
_bg = new anywheresoftware.b4a.objects.PanelWrapper();
_isshwo = false;
return "";
}
/**
 * Only the first step runs before returning, so the views are still attached when _hide returns.
 */
public void  _hide() throws Exception{
ResumableSub_Hide rsub = new ResumableSub_Hide(this);
rsub.resume(ba, null);
}
/**
 * The names TopCardBg, Button and Bg tie the card, button and background clicks to the matching
 * _click subs below.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
_mbase.Initialize(ba,"");
_topcardbg.Initialize(ba,"TopCardBg");
_contenttext.Initialize(ba,"");
_titletop.Initialize(ba,"");
_button.Initialize(ba,"Button");
_bg.Initialize(ba,"Bg");
return "";
}
/**
 * Sets the three texts and gives the button a first layout: left at 15% of width, 3% of height
 * below the content label, and width equal to the measured text plus 20% of width, so on a 1000 px
 * wide screen a text measuring 180 px gives 380 px. _show later recomputes the button's position
 * and width.
 */
public Object  _settext(Object _title,Object _content,String _btntext) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cs = null;
_contenttext.setText(BA.ObjectToCharSequence(_content));
_titletop.setText(BA.ObjectToCharSequence(_title));
_button.setText(BA.ObjectToCharSequence(_btntext));
_button.setLeft(__c.PerXToCurrent((float) (15),ba));
_button.setTop((int) (_contenttext.getTop()+_contenttext.getHeight()+__c.PerYToCurrent((float) (3),ba)));
_button.setWidth(__c.PerXToCurrent((float) (30),ba));
_button.setHeight(__c.PerYToCurrent((float) (6),ba));
_cs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cs.Initialize((android.view.View)(_button.getObject()));
// size the button to its text plus some margin
_button.setWidth((int) (_cs.MeasureStringWidth(_btntext,(android.graphics.Typeface)(_cod._font.getObject()),_button.getTextSize())+__c.PerXToCurrent((float) (20),ba)));
return null;
}
public String  _show() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
ir.lorlaren.material.x.ImageView _img = null;
anywheresoftware.b4a.objects.StringUtils _utils = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cs = null;
_isshwo = __c.True;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(mymesage.this);
// attach to the view group held by this class's BA
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_mbase.setObject((android.view.ViewGroup)(_jo.GetFieldJO("ba").GetField("vg")));
// The background covers the whole screen; elevation and BringToFront keep it above the views
// already in that group.
_mbase.AddView((android.view.View)(_bg.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_bg.setElevation((float) (__c.DipToCurrent(3)));
_bg.BringToFront();
_topcardbg.setRadius((float) (__c.DipToCurrent(22)));
_topcardbg.setElevation((float) (__c.DipToCurrent(2)));
// Placed at 70% of height and 110% of width from the left edge; this height and top are temporary
// until the card is fitted to its content near the end.
_bg.AddView((android.view.View)(_topcardbg.getObject()),__c.PerXToCurrent((float) (0),ba),__c.PerYToCurrent((float) (70),ba),__c.PerXToCurrent((float) (110),ba),__c.PerYToCurrent((float) (35),ba));
_cod._gradient(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_topcardbg.getObject()))),__c.Colors.White,__c.Colors.Transparent,__c.DipToCurrent((int) (30)));
_bg.SetVisibleAnimated((int) (200),__c.True);
_img = new ir.lorlaren.material.x.ImageView();
_img.Initialize(ba,"");
_img.SendToBack();
// A new image view is built on each show, spanning the card's width 2% of height below its top,
// and is passed to _cod._rotateview with 180.
_topcardbg.getPanel().AddView((android.view.View)(_img.getObject()),(int) (0),__c.PerYToCurrent((float) (2),ba),_topcardbg.getWidth(),__c.PerYToCurrent((float) (7),ba));
_cod._rotateview(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_img.getObject()))),(float) (180));
_titletop.setTypeface((android.graphics.Typeface)(_cod._font.getObject()));
_titletop.setTextColor(__c.Colors.White);
_titletop.setGravity((int) (__c.Gravity.LEFT+__c.Gravity.CENTER_VERTICAL));
_titletop.setPadding(new int[]{__c.PerXToCurrent((float) (5),ba),(int) (0),__c.PerXToCurrent((float) (5),ba),(int) (0)});
// The title is a child of the background, not the card, so its top is screen-relative and is moved
// to 3% of height below the card's top once the card is placed.
_bg.AddView((android.view.View)(_titletop.getObject()),__c.PerXToCurrent((float) (85),ba),__c.PerYToCurrent((float) (80),ba),__c.PerXToCurrent((float) (35),ba),__c.PerYToCurrent((float) (5),ba));
_cod._setelevation(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_titletop.getObject()))),__c.DipToCurrent((int) (2)));
_cod._gradient(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_titletop.getObject()))),_cod._setcolors(ba,(int) (2)),(int) (0xff00bcd4),__c.DipToCurrent((int) (20)));
_titletop.BringToFront();
_contenttext.setGravity(__c.Gravity.CENTER);
// The content label's top uses 15% of screen width, not height, and its width leaves 3% of width
// on each side within the card.
_topcardbg.getPanel().AddView((android.view.View)(_contenttext.getObject()),__c.PerXToCurrent((float) (3),ba),__c.PerXToCurrent((float) (15),ba),(int) (_topcardbg.getWidth()-__c.PerXToCurrent((float) (6),ba)),__c.PerYToCurrent((float) (15),ba));
_cod._gradient(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_contenttext.getObject()))),__c.Colors.White,__c.Colors.Transparent,__c.DipToCurrent((int) (13)));
_contenttext.setTypeface((android.graphics.Typeface)(_cod._font.getObject()));
_contenttext.setTextColor((int) (0xff7a7a7a));
_contenttext.setTextSize((float) (_contenttext.getTextSize()-1));
_contenttext.setPadding(new int[]{__c.PerXToCurrent((float) (5),ba),(int) (0),__c.PerXToCurrent((float) (5),ba),(int) (0)});
_utils = new anywheresoftware.b4a.objects.StringUtils();
// grow the content label to fit its wrapped text
_contenttext.setHeight((int) (_utils.MeasureMultilineTextHeight((android.widget.TextView)(_contenttext.getObject()),BA.ObjectToCharSequence(_contenttext.getText()))+__c.PerYToCurrent((float) (1),ba)));
_cod._fittolabelsize(ba,_contenttext);
_button.setTypeface((android.graphics.Typeface)(_cod._font.getObject()));
_button.setTextColor(__c.Colors.Black);
_button.setGravity(__c.Gravity.CENTER);
// Placed 3% of height below the content label's bottom; the width here is replaced after measuring
// and capped at 65% of width.
_topcardbg.getPanel().AddView((android.view.View)(_button.getObject()),__c.PerXToCurrent((float) (20),ba),(int) (_contenttext.getTop()+_contenttext.getHeight()+__c.PerYToCurrent((float) (3),ba)),(int) (_topcardbg.getWidth()-__c.PerXToCurrent((float) (71),ba)),__c.PerYToCurrent((float) (5),ba));
_button.setSingleLine(__c.True);
_button.setPadding(new int[]{__c.PerXToCurrent((float) (4),ba),(int) (0),__c.PerXToCurrent((float) (4),ba),(int) (0)});
_cs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cs.Initialize((android.view.View)(_button.getObject()));
_button.setWidth((int) (_cs.MeasureStringWidth(_button.getText(),(android.graphics.Typeface)(_cod._font.getObject()),_button.getTextSize())+__c.PerXToCurrent((float) (20),ba)));
if (_button.getWidth()>__c.PerXToCurrent((float) (65),ba)) { 
_button.setWidth(__c.PerXToCurrent((float) (65),ba));};
// Halving the gap on the 110%-wide card and subtracting 5% centers the button on the screen: with
// a 1000 px screen the card is 1100 px, and a 380 px button gets left (1100 - 380) / 2 - 50 = 310,
// equal to (1000 - 380) / 2.
_button.setLeft((int) (((_topcardbg.getWidth()-_button.getWidth())/(double)2)-__c.PerXToCurrent((float) (5),ba)));
_cod._gradient(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_button.getObject()))),(int) (0xffffc107),__c.Colors.Gray,__c.DipToCurrent((int) (15)));
// fit the card to its content and anchor it to the bottom of the screen
_topcardbg.setHeight((int) (_button.getTop()+_button.getHeight()+__c.PerYToCurrent((float) (10),ba)));
// The added 5% of height puts the card's bottom below the screen edge: at 2000 px height, a button
// ending at 400 px gives a card 600 px tall with top 2000 - 600 + 100 = 1500, so its bottom is at
// 2100.
_topcardbg.setTop((int) (__c.PerYToCurrent((float) (100),ba)-_topcardbg.getHeight()+__c.PerYToCurrent((float) (5),ba)));
_titletop.setTop((int) (_topcardbg.getTop()+__c.PerYToCurrent((float) (3),ba)));
// Tints the background from transparent to translucent black over 1 s.
_bg.SetColorAnimated((int) (1000),__c.Colors.Transparent,(int) (0x3d000000));
return "";
}
/**
 * Handler for the card's TopCardBg event; unlike the other two click subs it neither calls back
 * nor hides.
 */
public String  _topcardbg_click() throws Exception{
return "";
}
/**
 * Records the sender and reports every sub as not found, so the BA dispatches through the method
 * table loaded into htSubs.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
