// Hand-on: the support library's FragmentManager under an obfuscated name, passed to the
// framework's android.app.FragmentManager.
package android.support.v4.app;

import android.app.FragmentManager;

public class k {
    private final FragmentManager manager;

    k(FragmentManager manager) {
        this.manager = manager;
    }

    /** beginTransaction */
    public D a() {
        return new D(manager.beginTransaction());
    }
}
