package com.glide;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.bumptech.glide.request.RequestOptions;

/**
 * Wraps Glide RequestOptions. CircleCrop and CenterCrop add their transformation and return this
 * wrapper, so calls chain; an empty wrapper starts from new options.
 */
@BA.ShortName("Hitex_RequestOptions")
public class Hitex_RequestOptions extends AbsObjectWrapper<RequestOptions> {

    public Hitex_RequestOptions(RequestOptions requestOptions) {
        setObject(requestOptions);
    }

    private RequestOptions options() {
        return getObject() == null ? new RequestOptions() : getObject();
    }

    public Hitex_RequestOptions CircleCrop() {
        setObject(options().circleCrop());
        return this;
    }

    public Hitex_RequestOptions CenterCrop() {
        setObject(options().centerCrop());
        return this;
    }
}
