/*
 * Inflates the shortcuts activity layout and holds typed references to its ConstraintLayout root
 * and its FragmentContainerView. Both inflate overloads funnel into bind, which looks up the
 * fragment container by id. If the container is absent, bind throws a NullPointerException naming
 * the missing resource, so a binding that gets built always has non-null fields.
 */
package com.fenletra.shortcuts.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.fenletra.shortcuts.ui.R;

public final class ActivityShorcutsBinding implements ViewBinding {
    private final ConstraintLayout rootView;


    public final FragmentContainerView fragmentShortcuts;


    public static ActivityShorcutsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }


    public static ActivityShorcutsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching; the view is added
        // by hand below only when asked, so passing true with a null parent fails at addView.
        View view = inflater.inflate(R.layout.activity_shorcuts, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }


    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    private ActivityShorcutsBinding(ConstraintLayout rootView, FragmentContainerView fragmentShortcuts) {
        this.rootView = rootView;
        this.fragmentShortcuts = fragmentShortcuts;
    }


    public static ActivityShorcutsBinding bind(View rootView) {
        int id;

        id = R.id.fragmentShortcuts;
        FragmentContainerView fragmentShortcuts = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (fragmentShortcuts == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new ActivityShorcutsBinding((ConstraintLayout) rootView, fragmentShortcuts);
    }
}
