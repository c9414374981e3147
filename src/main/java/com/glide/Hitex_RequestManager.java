package com.glide;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.bumptech.glide.RequestManager;

/**
 * Wraps the RequestManager that Hitex_Glide.With returns; Load3 starts a request for a bitmap
 * already in memory.
 */
@BA.ShortName("Hitex_RequestManager")
public class Hitex_RequestManager extends AbsObjectWrapper<RequestManager> {

    public Hitex_RequestManager(RequestManager requestManager) {
        setObject(requestManager);
    }

    public Hitex_RequestBuilderDrawable Load3(CanvasWrapper.BitmapWrapper Bitmap) {
        // Each call makes a new request builder in a new wrapper. The manager itself is left
        // unchanged.
        return new Hitex_RequestBuilderDrawable(getObject().load(Bitmap.getObject()));
    }
}
