/*
 * Binds the accessibility support layout by locating its RecyclerView list and Toolbar under the
 * root and storing them with the ConstraintLayout root. bind checks the ids in a fixed order,
 * accessibilityList and then toolbar. On the first missing one it leaves the labelled block and
 * throws a NullPointerException carrying that id's resource name.
 */
package com.fenletra.helpandsupport.help.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.helpandsupport.help.ui.HelpUiResources;

/**
 * Generated binding for fragment_accessibility_support.xml
 */
public final class FragmentAccessibilitySupportBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView accessibilityList;

    public final Toolbar toolbar;

    private FragmentAccessibilitySupportBinding(ConstraintLayout rootView,
            RecyclerView accessibilityList, Toolbar toolbar) {
        this.rootView = rootView;
        this.accessibilityList = accessibilityList;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentAccessibilitySupportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAccessibilitySupportBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view directly. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(HelpUiResources.layout.fragment_accessibility_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAccessibilitySupportBinding bind(View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name
        int id;
        // Each failed lookup breaks out of this labelled block and skips the constructor. Reaching
        // the end of the block means both views exist.
        missing:
        {
            id = HelpUiResources.ViewIds.accessibilityList;
            RecyclerView accessibilityList = ViewBindings.findChildViewById(rootView, id);
            if (accessibilityList == null) {
                break missing;
            }

            id = HelpUiResources.ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missing;
            }

            // The root is cast only after both lookups succeed. A root that has both children but
            // is not a ConstraintLayout therefore still fails here, with a ClassCastException.
            return new FragmentAccessibilitySupportBinding((ConstraintLayout) rootView, accessibilityList, toolbar);
        }
        // For example, if toolbar is absent, id was last set to ViewIds.toolbar, so the message
        // ends with that id's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
