package com.glide;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import com.bumptech.glide.RequestBuilder;

/**
 * Wraps a Glide request for a Drawable: options are applied, then Into loads it into an ImageView
 * (on the UI thread).
 */
@BA.ShortName("Hitex_RequestBuilderDrawable")
public class Hitex_RequestBuilderDrawable extends AbsObjectWrapper<RequestBuilder<Drawable>> {

    public Hitex_RequestBuilderDrawable(RequestBuilder<Drawable> requestBuilder) {
        setObject(requestBuilder);
    }

    public Hitex_RequestBuilderDrawable Apply(Hitex_RequestOptions Options) {
        // apply returns a builder, and that builder becomes the wrapped object, so Into loads with
        // these options.
        setObject(getObject().apply(Options.getObject()));
        return this;
    }

    public void Into(ImageViewWrapper Target) {
        // Starts the load into the view. Options applied after this have no effect on it.
        getObject().into(Target.getObject());
    }
}
