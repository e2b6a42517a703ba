/*
 * Wraps a layout made of one subtle, right-aligned action button that serves as a save control.
 * bind casts the given view to that button type and keeps the instance as both rootView and
 * buttonSave. The inflate overloads inflate the layout, optionally add it to a parent, and finish
 * in bind, so every path ends in the same cast.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;
import com.fenletra.profileswitching.ui.ResourceIds;

/**
 * ViewBinding for the {@code menu_item_modify_profile_accounts_save} layout.
 */
public final class MenuItemModifyProfileAccountsSaveBinding implements ViewBinding {
    private final ButtonActionSubtleRight rootView;

    /**
     * Same instance as rootView, so a click listener set here is on the view that callers place
     * through getRoot.
     */
    public final ButtonActionSubtleRight buttonSave;

    private MenuItemModifyProfileAccountsSaveBinding(final ButtonActionSubtleRight rootView, final ButtonActionSubtleRight buttonSave) {
        this.rootView = rootView;
        this.buttonSave = buttonSave;
    }

    @Override
    public ButtonActionSubtleRight getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuItemModifyProfileAccountsSaveBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent: no container layout params and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MenuItemModifyProfileAccountsSaveBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // The parent gives layout params while the inflater leaves the view unattached; only
        // addView attaches it, and a null parent with attachToParent true throws
        // NullPointerException.
        final View view = layoutInflater.inflate(ResourceIds.layout.menu_item_modify_profile_accounts_save, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MenuItemModifyProfileAccountsSaveBinding bind(@NonNull final View rootView) {
        // Rejects a null view with a named exception before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The view must be the button itself; any other view type throws ClassCastException.
        final ButtonActionSubtleRight rootButton = (ButtonActionSubtleRight) rootView;
        final ButtonActionSubtleRight buttonSave = rootButton;
        return new MenuItemModifyProfileAccountsSaveBinding(rootButton, buttonSave);
    }
}
