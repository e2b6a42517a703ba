/*
 * Binds a sub-header layout whose whole tree is a single Text14Left. The binding keeps only that
 * root view, and bind does a null check and a cast with no child lookups.
 */
package com.fenletra.helpandsupport.help.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.helpandsupport.help.ui.R;
import com.fenletra.honeycomb.textstyle.Text14Left;

/**
 * This is a custom section sub-header.
 */
public final class ViewAccessibilitySubHeaderBinding implements ViewBinding {

    /**
     * The only view in this layout; callers set the sub-header text on it through getRoot.
     */
    private final Text14Left rootView;

    private ViewAccessibilitySubHeaderBinding(final Text14Left rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewAccessibilitySubHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAccessibilitySubHeaderBinding inflate(@NonNull final LayoutInflater inflater,
                                                            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached and attached afterwards, so the view passed to bind is the
        // sub-header rather than the parent.
        final View view = inflater.inflate(R.layout.view_accessibility_sub_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static ViewAccessibilitySubHeaderBinding bind(@NonNull final View rootView) {
        // The @NonNull annotation is not enforced at run time. Without this check, a null would
        // pass the cast and produce a binding whose root is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a Text14Left throws ClassCastException here.
        return new ViewAccessibilitySubHeaderBinding((Text14Left) rootView);
    }

    @Override
    @NonNull
    public Text14Left getRoot() {
        return rootView;
    }

}
