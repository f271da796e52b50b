// Hand-on: the image loader's configuration and its builder under obfuscated names, passed to
// universal-image-loader 1.9.5's ImageLoaderConfiguration.
package b.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class g_2 {
    final ImageLoaderConfiguration configuration;

    g_2(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    public static class a_2 extends ImageLoaderConfiguration.Builder {
        public a_2(Context context) {
            super(context);
        }

        /** diskCacheFileNameGenerator */
        public a_2 a(FileNameGenerator generator) {
            diskCacheFileNameGenerator(generator);
            return this;
        }

        /** defaultDisplayImageOptions */
        public a_2 a(d_2 options) {
            defaultDisplayImageOptions(options.options);
            return this;
        }

        /** build */
        public g_2 a() {
            return new g_2(build());
        }
    }
}
