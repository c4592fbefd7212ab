// Stand-in for com.bumptech.glide.RequestBuilder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * One image request. into(ImageView) loads a local image (file:, content: or android.resource:
 * URI) through the content resolver, applies the transformation and shows it through the
 * transition. There is no network here: a remote or unreadable image leaves the view unchanged.
 */
public class RequestBuilder<T> extends BaseRequestOptions {
    private final Glide glide;
    private final RequestManager requestManager;
    private final Class<T> transcodeClass;
    private final Context context;
    private Object model;
    private TransitionOptions transitionOptions;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> transition(TransitionOptions options) {
        this.transitionOptions = options;
        return this;
    }

    public RequestBuilder<T> apply(BaseRequestOptions options) {
        applyOptions(options);
        return this;
    }

    /**
     * Loads on the calling thread and returns nothing, while Glide loads off the main thread and
     * returns the view's target.
     */
    public void into(ImageView view) {
        Uri uri = model instanceof Uri ? (Uri) model : model instanceof String ? Uri.parse((String) model) : null;
        String scheme = uri == null ? null : uri.getScheme();
        // Remote URIs and other models are dropped silently, while Glide fetches remote images and
        // reports failures.
        if (!"file".equals(scheme) && !"content".equals(scheme) && !"android.resource".equals(scheme)) {
            return;
        }
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) {
            return;
        }
        // The disk cache strategy set on these options is never read here.
        if (getTransformation() != null) {
            bitmap = getTransformation().transform(bitmap);
        }
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        if (transitionOptions != null && transitionOptions.transitionFactory != null) {
            transitionOptions.transitionFactory.apply(view, drawable);
        } else {
            view.setImageDrawable(drawable);
        }
    }
}
