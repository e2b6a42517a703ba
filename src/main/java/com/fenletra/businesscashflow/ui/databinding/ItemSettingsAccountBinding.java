/*
 * Binds a settings account row whose ConstraintLayout root holds a single TileAccountCheckbox.
 * inflate builds the row and passes the root to bind. bind finds the tile below the root and
 * either returns a holder for it or throws a NullPointerException naming the tile's ID.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businesscashflow.ui.AppResources;
import com.fenletra.honeycomb.tile.TileAccountCheckbox;

public final class ItemSettingsAccountBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Searched below the root, so the tile cannot be the root element itself.
     */
    public final TileAccountCheckbox tileAccount;

    public static ItemSettingsAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the row root is returned. parent must be non-null when
     * attachToParent is true.
     */
    public static ItemSettingsAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.item_settings_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ItemSettingsAccountBinding(ConstraintLayout rootView,
                                       TileAccountCheckbox tileAccount) {
        this.rootView = rootView;
        this.tileAccount = tileAccount;
    }

    public static ItemSettingsAccountBinding bind(View rootView) {
        int id;
        missingId:{
            id = AppResources.ViewIds.tileAccount;
            // A tile of another type with this ID fails with ClassCastException instead of the
            // missing-view error.
            TileAccountCheckbox tileAccount = (TileAccountCheckbox) ViewBindings.findChildViewById(rootView, id);
            if (tileAccount == null) {
                break missingId;
            }

            return new ItemSettingsAccountBinding((ConstraintLayout) rootView, tileAccount);
        }
        // With a single lookup, id here is always tileAccount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
