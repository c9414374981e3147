package com.glide;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.bumptech.glide.request.RequestOptions;

/**
 * Wraps Glide RequestOptions. CircleCrop and CenterCrop add their transformation and return this
 * wrapper, so calls chain.
 */
@BA.ShortName("Hitex_RequestOptions")
public class Hitex_RequestOptions extends AbsObjectWrapper<RequestOptions> {

    public Hitex_RequestOptions(RequestOptions requestOptions) {
        setObject(requestOptions);
    }

    public Hitex_RequestOptions CircleCrop() {
        // The result of circleCrop becomes the wrapped object, so later calls and Apply include
        // the crop.
        setObject(getObject().circleCrop());
        return this;
    }

    public Hitex_RequestOptions CenterCrop() {
        setObject(getObject().centerCrop());
        return this;
    }
}
