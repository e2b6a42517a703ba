/*
 * Builds and holds the single tile view of the account preferences list item layout. Both inflate
 * overloads create the view tree from the layout resource and pass its root to bind. Bind finds
 * the tile by id and hands it, with the root, to the private constructor, or throws a
 * NullPointerException naming the id when the tile is absent.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.honeycomb.tile.TileAccountCheckbox;

/**
 * ViewBinding for {@code layout/list_item_account_preferences_account_item.xml}
 */
public final class ListItemAccountPreferencesAccountItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TileAccountCheckbox accountCheckbox;

    @NonNull
    public static ListItemAccountPreferencesAccountItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemAccountPreferencesAccountItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching yields layout parameters for parent while
        // returning the layout root that bind expects.
        View root = inflater.inflate(AppResources.layout.list_item_account_preferences_account_item, parent, false);
        // A true attachToParent requires a non-null parent, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ListItemAccountPreferencesAccountItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TileAccountCheckbox accountCheckbox) {
        this.rootView = rootView;
        this.accountCheckbox = accountCheckbox;
    }

    @NonNull
    public static ListItemAccountPreferencesAccountItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing view can be reported by name.
        int id;
        // With only one lookup, reaching the code after this block always means the
        // accountCheckbox id was not found.
        missingId: {
            id = AppResources.Id.accountCheckbox;
            // findChildViewById casts its result to the declared type, so a view with this id but
            // another class fails with ClassCastException on this assignment rather than reaching
            // the null check.
            TileAccountCheckbox accountCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (accountCheckbox == null) {
                break missingId;
            }

            return new ListItemAccountPreferencesAccountItemBinding((ConstraintLayout) rootView,
                    accountCheckbox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
