/*
 * Binds a screen layout rooted at a LinearLayout that holds a RecyclerView for the account list
 * and an included toolbar layout. bind looks up both by id, then passes the found toolbar view to
 * ViewToolbarBinding.bind so the included layout gets its own binding object, which requires that
 * view to be a Toolbar. If either id is absent, binding stops with a NullPointerException that
 * names the id. Callers reach bind directly or through the inflate overloads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.profileswitching.ui.ResourceIds;

/**
 * ViewBinding for the {@code select_accounts_fragment} layout.
 */
public final class SelectAccountsFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * The list view; its adapter and layout manager are not set here.
     */
    public final RecyclerView accountsRecyclerView;
    /**
     * Nested binding whose root is the view found under the toolbarLayout id.
     */
    public final ViewToolbarBinding toolbarLayout;

    private SelectAccountsFragmentBinding(final LinearLayout rootView, final RecyclerView accountsRecyclerView,
            final ViewToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.accountsRecyclerView = accountsRecyclerView;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectAccountsFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates detached and without container layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SelectAccountsFragmentBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent is used for layout params only; addView attaches the view when asked and
        // needs a non-null parent.
        final View view = layoutInflater.inflate(ResourceIds.layout.select_accounts_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SelectAccountsFragmentBinding bind(@NonNull final View rootView) {
        final RecyclerView accountsRecyclerView = ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.accountsRecyclerView);
        if (accountsRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.ViewIds.accountsRecyclerView));
        }
        // Kept as a plain View because its contents are bound by ViewToolbarBinding rather than
        // stored here.
        final View toolbarLayout = ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.toolbarLayout);
        if (toolbarLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ResourceIds.ViewIds.toolbarLayout));
        }
        // Runs only after both lookups succeed; the Toolbar cast inside this call throws
        // ClassCastException if the included root is another type.
        final ViewToolbarBinding binding = ViewToolbarBinding.bind(toolbarLayout);
        // The root must be a LinearLayout for this cast to succeed.
        return new SelectAccountsFragmentBinding((LinearLayout) rootView, accountsRecyclerView, binding);
    }
}
