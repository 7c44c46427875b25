/*
 * Publishes Glide's five disk cache strategies as static fields so B4A code can pass them to
 * JK_GlideRequestBuilder.DiskCacheStrategy.
 */
package ir.telvirix.glide;

import anywheresoftware.b4a.BA;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

@BA.ShortName("JK_GlideDiskCacheStrategy")
public class JK_GlideDiskCacheStrategy {
    public static DiskCacheStrategy ALL = DiskCacheStrategy.ALL;
    public static DiskCacheStrategy AUTOMATIC = DiskCacheStrategy.AUTOMATIC;
    public static DiskCacheStrategy DATA = DiskCacheStrategy.DATA;
    /**
     * NONE turns off disk caching for the request.
     */
    public static DiskCacheStrategy NONE = DiskCacheStrategy.NONE;
    public static DiskCacheStrategy RESOURCE = DiskCacheStrategy.RESOURCE;
    
}
