// Stand-in for Glide's volley-integration (com.github.bumptech.glide:volley-integration, not served): only
// the Factory that JK_Glide names. Volley is absent here, so the factory builds Glide's own HTTP loader.
package com.bumptech.glide.integration.volley;

import android.content.Context;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import java.io.InputStream;

public class VolleyUrlLoader {
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        public Factory(Context context) {
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The real factory fetches through Volley; this one uses Glide's own HTTP loader.
            return new HttpGlideUrlLoader();
        }

        @Override
        public void teardown() {
        }
    }
}
