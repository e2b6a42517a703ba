/*
 * Binds the view_item_rate_header layout. inflate creates the LinearLayout root, and bind finds
 * its two required children, a description text and a title text, and stores them with the root in
 * a new instance's final fields. A missing child makes bind throw a NullPointerException that
 * names that child's resource ID.
 */
package com.fenletra.accounts.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

/**
 * DataBinding class for interacting with view_item_rate_header.xml
 */
public final class ViewItemRateHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Text14Left descriptionView;

    @NonNull
    public final Text16EmphasisLeft titleView;

    @NonNull
    public static ViewItemRateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemRateHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates unattached so that the new root is returned rather than the parent; addView
        // then attaches it, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(com.fenletra.accounts.details.ui.R.layout.view_item_rate_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ViewItemRateHeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull Text14Left descriptionView,
            @NonNull Text16EmphasisLeft titleView
    ) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    @NonNull
    public static ViewItemRateHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so breaking out of the block leaves it on the ID
        // that returned null. If descriptionView is found and titleView is missing, the message
        // names titleView's resource.
        missingId: {
            id = R.id.descriptionView;
            Text14Left descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.titleView;
            Text16EmphasisLeft titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            return new ViewItemRateHeaderBinding((LinearLayout) rootView, descriptionView, titleView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
