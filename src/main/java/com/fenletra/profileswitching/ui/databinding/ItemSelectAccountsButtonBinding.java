/*
 * Wraps a layout made of a single emphasized, centered action button that is also its root view.
 * bind casts the given view to that button type and stores the one instance as both rootView and
 * confirmButton. Both inflate overloads inflate the layout, optionally add it to a parent, and
 * finish in bind.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.profileswitching.ui.ResourceIds;

/**
 * ViewBinding for the {@code item_select_accounts_button} layout.
 */
public final class ItemSelectAccountsButtonBinding implements ViewBinding {
    private final ButtonActionEmphasisCenter rootView;
    /**
     * Alias of rootView; listeners set here act on the view returned by getRoot.
     */
    public final ButtonActionEmphasisCenter confirmButton;

    private ItemSelectAccountsButtonBinding(final ButtonActionEmphasisCenter rootView, final ButtonActionEmphasisCenter confirmButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
    }

    @Override
    public ButtonActionEmphasisCenter getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectAccountsButtonBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Passes a null parent, so the button is created with no container layout params and is
        // not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemSelectAccountsButtonBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating against parent with false gives the button the parent's layout params without
        // attaching it; addView does the attaching and needs parent to be non-null.
        final View view = layoutInflater.inflate(ResourceIds.layout.item_select_accounts_button, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemSelectAccountsButtonBinding bind(@NonNull final View rootView) {
        // Rejects a null view explicitly, before the cast can fail in a less clear way.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Requires the root itself to be this button type; a wrapping container would throw
        // ClassCastException.
        final ButtonActionEmphasisCenter rootButton = (ButtonActionEmphasisCenter) rootView;
        final ButtonActionEmphasisCenter confirmButton = rootButton;
        return new ItemSelectAccountsButtonBinding(rootButton, confirmButton);
    }
}
