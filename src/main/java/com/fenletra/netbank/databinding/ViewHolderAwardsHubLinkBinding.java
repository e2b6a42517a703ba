/*
 * Inflates the view_holder_awards_hub_link layout and binds its RelativeLayout root together with
 * an image view and a text view found below it. bind resolves the two children by ID and passes
 * the root for both the private root field and the public rootLayout.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.R;

/**
 * A view binding class which provides a direct reference to each of the views within a layout.
 */
public final class ViewHolderAwardsHubLinkBinding implements ViewBinding {
    @NonNull
    public final ImageView externalLink;

    @NonNull
    public final TextView linkTitle;

    /**
     * Refers to the root itself, the same view that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public static ViewHolderAwardsHubLinkBinding inflate(
            @NonNull final LayoutInflater inflater
    ) {
        return ViewHolderAwardsHubLinkBinding.inflate(
                inflater, null, false);
    }

    @NonNull
    public static ViewHolderAwardsHubLinkBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is false, so parent only shapes the layout params; the following check
        // attaches root when asked.
        View root = inflater.inflate(R.layout.view_holder_awards_hub_link, parent, false);

        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }

        return ViewHolderAwardsHubLinkBinding.bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    private ViewHolderAwardsHubLinkBinding(
            @NonNull final RelativeLayout rootView,
            @NonNull final ImageView externalLink,
            @NonNull final TextView linkTitle,
            @NonNull final RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.externalLink = externalLink;
        this.linkTitle = linkTitle;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ViewHolderAwardsHubLinkBinding bind(
            @NonNull View rootView
    ) {
        int id;
        missingId: {
            id = R.id.external_link;
            // findChildViewById returns null when rootView is not a ViewGroup or has no descendant
            // with this ID, which leads to the exception below.
            ImageView externalLink = ViewBindings.findChildViewById(rootView, id);
            if (externalLink == null) {
                break missingId;
            }

            id = R.id.link_title;
            TextView linkTitle = ViewBindings.findChildViewById(rootView, id);
            if (linkTitle == null) {
                break missingId;
            }

            // No lookup here: findChildViewById searches only beneath the root and cannot find it,
            // so the root is cast instead.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            return new ViewHolderAwardsHubLinkBinding((RelativeLayout) rootView, externalLink, linkTitle, rootLayout);
        }
        // Reached only through a break; the ID is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
