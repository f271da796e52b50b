// Hand-on: the image loader's scale type under its obfuscated name; each constant maps to
// universal-image-loader 1.9.5's ImageScaleType of the same name.
package b.b.a.b.a;

public enum d {
    EXACTLY
}
