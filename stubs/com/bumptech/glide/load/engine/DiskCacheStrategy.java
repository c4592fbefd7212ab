// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy.
package com.bumptech.glide.load.engine;

/**
 * Where loaded images may be cached on disk. Only local images load here and they are read
 * straight from their source, so the strategy is recorded with the request and nothing is cached.
 */
public class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy("ALL");
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy("NONE");

    private final String name;

    private DiskCacheStrategy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
