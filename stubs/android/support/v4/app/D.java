// Hand-on: the support library's FragmentTransaction under its obfuscated name, passed to the
// framework's android.app.FragmentTransaction.
package android.support.v4.app;

import android.app.FragmentTransaction;

public class D {
    private final FragmentTransaction transaction;

    D(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** add */
    public D a(int containerViewId, j fragment) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    /** commit */
    public int a() {
        return transaction.commit();
    }
}
