// Hand-on: the support library's Fragment under its obfuscated name, passed to the framework's
// android.app.Fragment (no support library is served here).
package android.support.v4.app;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Extends the framework android.app.Fragment, so it is added through Activity.getFragmentManager.
 * The support library Fragment, by contrast, needs a FragmentActivity's support manager.
 */
public class j extends android.app.Fragment {

    /** onCreateView */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** onCreate */
    public void c(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        c(savedInstanceState);
    }

    /** onDestroy */
    public void I() {
        super.onDestroy();
    }

    @Override
    public final void onDestroy() {
        I();
    }

    /** onPause */
    public void M() {
        super.onPause();
    }

    @Override
    public final void onPause() {
        M();
    }

    /** onResume */
    public void N() {
        super.onResume();
    }

    @Override
    public final void onResume() {
        N();
    }

    /** getActivity */
    public final Activity b() {
        return getActivity();
    }

    /** getResources */
    public final Resources t() {
        return getResources();
    }

    /** the child fragment manager */
    public final k o() {
        return new k(getChildFragmentManager());
    }
}
