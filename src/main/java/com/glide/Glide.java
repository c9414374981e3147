package com.glide;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wraps the Glide singleton, as Hitex_Glide.Get returns it.
 */
@BA.ShortName("Glide")
public class Glide extends AbsObjectWrapper<com.bumptech.glide.Glide> {

    /**
     * Holds the given Glide instance as the wrapped object.
     */
    public Glide(com.bumptech.glide.Glide glide) {
        setObject(glide);
    }
}
