// Hand-on: the image loader under its obfuscated name, passed to universal-image-loader 1.9.5's
// ImageLoader.
package b.b.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class e_2 extends ImageLoader {
    /**
     * Keeps its own singleton, separate from ImageLoader.getInstance(), so an init through a()
     * configures only this instance.
     */
    private static volatile e_2 instance;

    /** getInstance */
    public static e_2 d() {
        if (instance == null) {
            synchronized (e_2.class) {
                if (instance == null) {
                    instance = new e_2();
                }
            }
        }
        return instance;
    }

    /** init */
    public void a(g_2 configuration) {
        init(configuration.configuration);
    }

    /** displayImage */
    public void a(String uri, ImageView imageView, d_2 options) {
        displayImage(uri, imageView, options.options);
    }

    /** clearMemoryCache */
    public void a() {
        clearMemoryCache();
    }

    /** clearDiskCache */
    public void c() {
        clearDiskCache();
    }
}
