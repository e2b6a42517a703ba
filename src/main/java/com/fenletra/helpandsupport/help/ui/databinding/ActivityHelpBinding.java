/*
 * Wraps the help activity layout and exposes its FrameLayout root both through getRoot and as
 * masterFragmentPlaceholder, so both refer to one view. bind throws NullPointerException on a null
 * view and ClassCastException if the root is not a FrameLayout.
 */
package com.fenletra.helpandsupport.help.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenletra.helpandsupport.help.ui.HelpUiResources;

/**
 * Generated binding for activity_help.xml
 */
public final class ActivityHelpBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout masterFragmentPlaceholder;

    private ActivityHelpBinding(FrameLayout rootView,
            FrameLayout masterFragmentPlaceholder) {
        this.rootView = rootView;
        this.masterFragmentPlaceholder = masterFragmentPlaceholder;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so nothing is attached and the root's layout_ attributes have no
     * parent from which to generate layout params.
     */
    public static ActivityHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(HelpUiResources.layout.activity_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHelpBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The placeholder is the root itself, not a child found by id.
        FrameLayout masterFragmentPlaceholder = (FrameLayout) rootView;

        return new ActivityHelpBinding((FrameLayout) rootView, masterFragmentPlaceholder);
    }
}
