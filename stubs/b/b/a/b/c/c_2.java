// Hand-on: the image loader's plain displayer under its obfuscated name, passed to
// universal-image-loader 1.9.5's SimpleBitmapDisplayer (which is final).
package b.b.a.b.c;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class c_2 implements BitmapDisplayer {
    private final SimpleBitmapDisplayer displayer = new SimpleBitmapDisplayer();

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        displayer.display(bitmap, imageAware, loadedFrom);
    }
}
