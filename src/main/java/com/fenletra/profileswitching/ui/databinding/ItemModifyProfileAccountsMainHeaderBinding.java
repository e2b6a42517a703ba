/*
 * Holds typed references to a header layout whose root is a LinearLayout containing a large
 * emphasized header label and a smaller secondary instructions label. Callers get an instance from
 * one of the inflate overloads, which inflate the layout and pass the result to bind, or by
 * calling bind directly on a view that is already inflated. bind resolves both labels by id and
 * stops with an exception if either is absent. All fields are final and set once, so the
 * references stay valid for as long as the view hierarchy lives.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.profileswitching.ui.ResourceIds;

/**
 * ViewBinding for the {@code item_modify_profile_accounts_main_header} layout.
 */
public final class ItemModifyProfileAccountsMainHeaderBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; the two public labels are found by id under this view.
     */
    private final LinearLayout rootView;
    public final Text20EmphasisLeft headerLabel;
    public final Text14SecondaryLeft instructionsLabel;

    private ItemModifyProfileAccountsMainHeaderBinding(final LinearLayout rootView, final Text20EmphasisLeft headerLabel,
            final Text14SecondaryLeft instructionsLabel) {
        this.rootView = rootView;
        this.headerLabel = headerLabel;
        this.instructionsLabel = instructionsLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemModifyProfileAccountsMainHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemModifyProfileAccountsMainHeaderBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent is passed with false so the inflater can build layout params from it, while
        // attaching is left to the explicit addView below; when attachToParent is true, a null
        // parent throws NullPointerException.
        final View view = layoutInflater.inflate(ResourceIds.layout.item_modify_profile_accounts_main_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemModifyProfileAccountsMainHeaderBinding bind(@NonNull final View rootView) {
        final Text20EmphasisLeft headerLabel = ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.header_label);
        if (headerLabel == null) {
            // The message uses the id's resource name, so a layout that drops or renames this view
            // fails here at bind time rather than at first use.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.ViewIds.header_label));
        }
        final Text14SecondaryLeft instructionsLabel = ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.instructions_label);
        if (instructionsLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.ViewIds.instructions_label));
        }
        // The cast requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new ItemModifyProfileAccountsMainHeaderBinding((LinearLayout) rootView, headerLabel, instructionsLabel);
    }
}
