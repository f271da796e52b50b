// Hand-on: the image loader's bitmap processor under its obfuscated name; a() is
// universal-image-loader 1.9.5's BitmapProcessor.process.
package b.b.a.b.g;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.process.BitmapProcessor;

public interface a_2 extends BitmapProcessor {
    Bitmap a(Bitmap bitmap);

    @Override
    default Bitmap process(Bitmap bitmap) {
        return a(bitmap);
    }
}
