// Stand-in for com.bumptech.glide.request.BaseRequestOptions under its shortened name b.d.a.q.a
// (n is the shortened transform(transformation, isRequired), d the shortened diskCacheStrategy).
package b.d.a.q;

import b.d.a.m.s.k_2;
import b.d.a.m.u.c.y;

/** Options of an image request: the transformation applied and the disk cache strategy. */
public abstract class a {
    y transformation;
    boolean transformationRequired;
    k_2 diskCacheStrategy;

    public a n(y transformation, boolean isRequired) {
        this.transformation = transformation;
        this.transformationRequired = isRequired;
        return this;
    }

    public a d(k_2 strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }

    /** Takes over the options other sets. */
    protected void applyOptions(a other) {
        if (other.transformation != null) {
            transformation = other.transformation;
            transformationRequired = other.transformationRequired;
        }
        if (other.diskCacheStrategy != null) {
            diskCacheStrategy = other.diskCacheStrategy;
        }
    }

    protected y getTransformation() {
        return transformation;
    }
}
