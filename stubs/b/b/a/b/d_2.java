// Hand-on: the image loader's display options and their builder under obfuscated names, passed
// to universal-image-loader 1.9.5's DisplayImageOptions.
package b.b.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

public class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }

    public static class a_2 extends DisplayImageOptions.Builder {
        /** cacheInMemory(true) */
        public a_2 b() {
            cacheInMemory(true);
            return this;
        }

        /** cacheOnDisk(true) */
        public a_2 c() {
            cacheOnDisk(true);
            return this;
        }

        /** showImageOnLoading */
        public a_2 b(int imageRes) {
            showImageOnLoading(imageRes);
            return this;
        }

        /** resetViewBeforeLoading */
        public a_2 a(boolean reset) {
            resetViewBeforeLoading(reset);
            return this;
        }

        /** showImageOnFail */
        public a_2 e(int imageRes) {
            showImageOnFail(imageRes);
            return this;
        }

        /** cacheInMemory */
        public a_2 c(boolean cache) {
            cacheInMemory(cache);
            return this;
        }

        /** cacheOnDisk */
        public a_2 d(boolean cache) {
            cacheOnDisk(cache);
            return this;
        }

        /** imageScaleType */
        public a_2 a(b.b.a.b.a.d scaleType) {
            // The mapping goes by constant name, so it only works while each constant of d, here
            // just EXACTLY, matches an ImageScaleType name; the library's own enum has more
            // values.
            imageScaleType(ImageScaleType.valueOf(scaleType.name()));
            return this;
        }

        /** bitmapConfig */
        public a_2 a(Bitmap.Config config) {
            bitmapConfig(config);
            return this;
        }

        /** delayBeforeLoading */
        public a_2 a(int delay) {
            delayBeforeLoading(delay);
            return this;
        }

        /** postProcessor */
        public a_2 a(BitmapProcessor processor) {
            postProcessor(processor);
            return this;
        }

        /** displayer */
        public a_2 a(BitmapDisplayer displayer) {
            displayer(displayer);
            return this;
        }

        /** build */
        public d_2 a() {
            return new d_2(build());
        }
    }
}
