/*
 * The fragment a picker is started from; gives the activity it is attached to (null once detached).
 */
package app.tools.widgets.picker.basic;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class FragmentHost {
    private final Fragment fragment;

    public FragmentHost(Fragment fragment) {
        this.fragment = fragment;
    }

    public FragmentActivity getActivity() {
        return fragment.getActivity();
    }
}
