// Stand-in for com.bumptech.glide.RequestBuilder under its shortened name b.d.a.h_2
// (x is the shortened load, z transition, a apply, w into).
package b.d.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * One image request. into(ImageView) loads a local image (file:, content: or android.resource:
 * URI) through the content resolver, applies the transformation and shows it through the
 * transition. There is no network here: a remote or unreadable image leaves the view unchanged.
 */
public class h_2<T> extends b.d.a.q.a {
    private final b_2 glide;
    private final i_2 requestManager;
    private final Class<T> transcodeClass;
    private final Context context;
    private Object model;
    private j_2 transitionOptions;

    public h_2(b_2 glide, i_2 requestManager, Class<T> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public h_2<T> x(Object model) {
        this.model = model;
        return this;
    }

    public h_2<T> z(j_2 options) {
        this.transitionOptions = options;
        return this;
    }

    public h_2<T> a(b.d.a.q.a options) {
        applyOptions(options);
        return this;
    }

    public void w(ImageView view) {
        Uri uri = model instanceof Uri ? (Uri) model : model instanceof String ? Uri.parse((String) model) : null;
        String scheme = uri == null ? null : uri.getScheme();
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
        if (getTransformation() != null) {
            bitmap = getTransformation().transform(bitmap);
        }
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        if (transitionOptions != null && transitionOptions.i != null) {
            transitionOptions.i.apply(view, drawable);
        } else {
            view.setImageDrawable(drawable);
        }
    }
}
