// Hand-on: the image loader's file-name generator under its obfuscated name,
// universal-image-loader 1.9.5's HashCodeFileNameGenerator.
package b.b.a.a.b.a;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

public class c_2 extends HashCodeFileNameGenerator {
}
