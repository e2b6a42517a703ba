/*
 * Binds the user settings layout, whose root is a LinearLayout, to its single RecyclerView:
 * inflate inflates R.layout.fragment_myspend_usersettings and passes the root to bind, which finds
 * the RecyclerView by id or throws.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.moneymanagement.cashflow.ui.R;

public final class FragmentMyspendUsersettingsBinding
    implements ViewBinding
{
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;

    private FragmentMyspendUsersettingsBinding(
            LinearLayout rootView,
            RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMyspendUsersettingsBinding inflate(
            LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static FragmentMyspendUsersettingsBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating without attaching makes the returned view the layout's own root, not parent.
        // parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_myspend_usersettings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyspendUsersettingsBinding bind(
            View rootView
    ) {
        // id is declared outside the lookup block, so the error code below can name the id that
        // was not found.
        int id;
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // This cast throws ClassCastException if the root is not a LinearLayout, even when
                // recyclerView was found.
                return new FragmentMyspendUsersettingsBinding((LinearLayout) rootView, recyclerView);
            }
        }
        // Only reached when no child with R.id.recyclerView exists, so the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
