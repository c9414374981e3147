/*
 * A LinearLayout that also holds one item's parts: three label wrappers, a plain view wrapper, a
 * switch flag, a position, and an item direction and height. LabelInitialize creates the labels
 * and the view in one step, and the setters can then swap any of them. The class only stores these
 * references and values for other code to read back. It never adds the wrappers as its own
 * children, and it never applies the direction or height to itself.
 */
package com.ixlevia.x;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

public class CustomLinearLayout extends LinearLayout {
    public LabelWrapper getSectionlabel() {
        return sectionlabel;
    }

    public void setSectionlabel(LabelWrapper sectionlabel) {
        this.sectionlabel = sectionlabel;
    }
    /**
     * All four wrapper fields stay null until LabelInitialize runs or a setter assigns them, so a
     * getter called earlier returns null.
     */
    private LabelWrapper label;
    private LabelWrapper sublabel;
    private LabelWrapper sectionlabel;
    private  ConcreteViewWrapper view;

    private boolean isSwitchView;
    private int position;

    /**
     * Defaults to horizontal. setItemLayoutDirection changes only this stored value, never the
     * layout's own orientation.
     */
    private int LayoutDirection = LinearLayout.HORIZONTAL;
    /**
     * Zero until setItemHeight is called; it is stored only and never sizes this layout.
     */
    private int Height;

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public ConcreteViewWrapper getView() {
        return view;
    }

    public void setView(ConcreteViewWrapper view) {
        this.view = view;
    }

    public LabelWrapper getSublabel() {
        return sublabel;
    }

    public void setSublabel(LabelWrapper sublabel) {
        this.sublabel = sublabel;
    }

    public boolean isSwitchView() {
        return isSwitchView;
    }

    public void setSwitchView(boolean switchView) {
        isSwitchView = switchView;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Each call builds brand-new wrappers with an empty event name and replaces any set earlier
     * through the setters, so calling it after customising them discards those objects.
     */
    public void LabelInitialize(BA ba){
        label = new LabelWrapper();
        label.Initialize(ba,"");
        sublabel = new LabelWrapper();
        sublabel.Initialize(ba,"");
        sectionlabel = new LabelWrapper();
        sectionlabel.Initialize(ba,"");
        view = new ConcreteViewWrapper();
        // The view is created on the BA's context and gets a fixed opaque background colour before
        // it is wrapped.
        View v = new View(ba.context);
        v.setBackgroundColor(0xff999999);
        view.setObject(v);


    }

    public int getItemLayoutDirection() {
        return LayoutDirection;
    }

    public void setItemLayoutDirection(int layoutDirection) {
        LayoutDirection = layoutDirection;
    }

    public int getItemHeight() {
        return Height;
    }

    public void setItemHeight(int height) {
        Height = height;
    }

    public LabelWrapper getLabel() {
        return label;
    }

    public void setLabel(LabelWrapper label) {
        this.label = label;
    }
}
