/*
 * Wraps the inflated contact details layout, whose root is a FrameLayout that also serves as the
 * masterFragmentPlaceholder field. inflate creates the view tree and passes it to bind. bind
 * performs no child lookups; it only checks for null and then casts.
 */
package com.fenletra.helpandsupport.help.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenletra.helpandsupport.help.ui.HelpUiResources;

/**
 * Generated binding for activity_contact_details.xml
 */
public final class ActivityContactDetailsBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout masterFragmentPlaceholder;

    private ActivityContactDetailsBinding(FrameLayout rootView,
            FrameLayout masterFragmentPlaceholder) {
        this.rootView = rootView;
        this.masterFragmentPlaceholder = masterFragmentPlaceholder;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityContactDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityContactDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater only borrows the parent's layout params.
        // Attaching is done by addView instead, which means attachToParent set to true with a null
        // parent throws.
        View root = inflater.inflate(HelpUiResources.layout.activity_contact_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityContactDetailsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout masterFragmentPlaceholder = (FrameLayout) rootView;

        return new ActivityContactDetailsBinding((FrameLayout) rootView, masterFragmentPlaceholder);
    }
}
