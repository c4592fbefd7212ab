// Stand-in for com.bumptech.glide.request.BaseRequestOptions.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** Options of an image request: the transformation applied and the disk cache strategy. */
public abstract class BaseRequestOptions {
    RoundedCorners transformation;
    boolean transformationRequired;
    /**
     * Null until set, while Glide starts from its automatic strategy.
     */
    DiskCacheStrategy diskCacheStrategy;

    /**
     * Takes only RoundedCorners, while Glide accepts any Transformation.
     */
    public BaseRequestOptions transform(RoundedCorners transformation) {
        this.transformation = transformation;
        this.transformationRequired = true;
        return this;
    }

    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }

    /** Takes over the options other sets. */
    protected void applyOptions(BaseRequestOptions other) {
        if (other.transformation != null) {
            transformation = other.transformation;
            transformationRequired = other.transformationRequired;
        }
        if (other.diskCacheStrategy != null) {
            diskCacheStrategy = other.diskCacheStrategy;
        }
    }

    protected RoundedCorners getTransformation() {
        return transformation;
    }
}
