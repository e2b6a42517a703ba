/*
 * Inflates the view_holder_awards_hub_disclaimer layout, whose root is a single TextView, and
 * binds that root under two names; no child lookups are made.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.R;

/**
 * A view binding class which provides a direct reference to each of the views within a layout.
 */
public final class ViewHolderAwardsHubDisclaimerBinding implements ViewBinding {
    /**
     * bind stores the root here as well, so this field and getRoot return the same view.
     */
    @NonNull
    public final TextView disclaimerText;

    @NonNull
    private final TextView rootView;

    @NonNull
    public static ViewHolderAwardsHubDisclaimerBinding inflate(
            @NonNull final LayoutInflater inflater
    ) {
        return ViewHolderAwardsHubDisclaimerBinding.inflate(
                inflater, null, false);
    }

    @NonNull
    public static ViewHolderAwardsHubDisclaimerBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // parent, if given, only supplies layout params; attaching is done in the next step and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.view_holder_awards_hub_disclaimer, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return ViewHolderAwardsHubDisclaimerBinding.bind(root);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    private ViewHolderAwardsHubDisclaimerBinding(
            @NonNull final TextView rootView,
            @NonNull final TextView disclaimerText) {
        this.rootView = rootView;
        this.disclaimerText = disclaimerText;
    }

    @NonNull
    public static ViewHolderAwardsHubDisclaimerBinding bind(
            @NonNull View rootView
    ) {
        // With no lookups to fail, this check is what stops a null root from producing a binding
        // whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the disclaimer text
        TextView disclaimerText = (TextView) rootView;

        // The cast throws ClassCastException when the root is not a TextView.
        return new ViewHolderAwardsHubDisclaimerBinding((TextView) rootView, disclaimerText);
    }
}
