// Hand-on: the image loader's fade-in displayer under its obfuscated name, universal-image-loader
// 1.9.5's FadeInBitmapDisplayer.
package b.b.a.b.c;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class b_2 extends FadeInBitmapDisplayer {
    public b_2(int durationMillis) {
        super(durationMillis);
    }
}
