package com.fenletra.betterbusinessloan.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.api.customview.AccountVisual;
import com.fenletra.betterbusinessloan.ui.AppResources;

/**
 * View binder for {@code view_account_visual.xml}.
 */
public final class ViewAccountVisualBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Account Visual Custom View.
     */
    @NonNull
    public final AccountVisual accountVisual;

    /**
     * Inflate the view and returns the bound view.
     *
     * @param inflater Inflater used to inflate the views.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewAccountVisualBinding inflate(@NonNull final LayoutInflater inflater) {
        return ViewAccountVisualBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate the view and returns the bound view.
     *
     * @param inflater Inflater used to inflate the views.
     * @param parent The parent that the view will be attached to.
     * @param attachToParent Option to attach the inflated view to the given parent view.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewAccountVisualBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflated detached. If attachToParent is true the parent must be non-null, or addView
        // throws.
        View root = inflater.inflate(AppResources.layout.view_account_visual, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewAccountVisualBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ViewAccountVisualBinding(@NonNull final ConstraintLayout rootView,
        @NonNull final AccountVisual accountVisual) {
        this.rootView = rootView;
        this.accountVisual = accountVisual;
    }

    /**
     * Bind view to the binding.
     *
     * @param view View to bind to the view binding.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewAccountVisualBinding bind(@NonNull final View view) {
        // Only one child is required here. If it is absent, binding fails at once with a
        // NullPointerException naming its resource id.
        int idAccountVisual = AppResources.ViewIds.accountVisual;
        AccountVisual accountVisual = (AccountVisual) ViewBindings.findChildViewById(view, idAccountVisual);
        if (accountVisual == null) {
            String missingId = view.getResources().getResourceName(idAccountVisual);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The cast of the root to ConstraintLayout assumes that root type in the layout.
        return new ViewAccountVisualBinding((ConstraintLayout) view, accountVisual);
    }
}
