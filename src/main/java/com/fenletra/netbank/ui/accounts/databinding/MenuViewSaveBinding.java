/*
 * Binds a menu layout whose root is a single subtle right-aligned action button, exposed both
 * through getRoot and as buttonSave. Inflation hands the root to bind, which needs no child
 * lookup.
 */
package com.fenletra.netbank.ui.accounts.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;
import com.fenletra.netbank.ui.accounts.AccountsResources;

public final class MenuViewSaveBinding implements ViewBinding {
    private final ButtonActionSubtleRight rootView;

    public final ButtonActionSubtleRight buttonSave;

    public static MenuViewSaveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MenuViewSaveBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the button root, not the parent, reaches bind.
        View root = inflater.inflate(AccountsResources.layout.menu_view_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ButtonActionSubtleRight getRoot() {
        return rootView;
    }

    private MenuViewSaveBinding(ButtonActionSubtleRight rootView,
            ButtonActionSubtleRight buttonSave) {
        this.rootView = rootView;
        this.buttonSave = buttonSave;
    }

    /**
     * Rejects a null view up front with a NullPointerException carrying the message rootView.
     */
    public static MenuViewSaveBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same view fills both fields, and the cast throws ClassCastException if the root is
        // not a ButtonActionSubtleRight.
        ButtonActionSubtleRight buttonSave = (ButtonActionSubtleRight) rootView;
        return new MenuViewSaveBinding((ButtonActionSubtleRight) rootView, buttonSave);
    }
}
