/*
 * Binds the account checkbox tile: inflate creates the layout's own root, adds it to a parent only
 * on request, and passes it to bind, which finds the account view, checkbox and guideline by id
 * and keeps them with the root. bind requires the root to be a ConstraintLayout and fails on the
 * first id it cannot find.
 */
package com.fenletra.honeycomb.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.selection.Checkbox;
import com.fenletra.honeycomb.view.ViewAccountBase;

/**
 * Tile for selecting an account with a checkbox.
 */
public final class TileAccountCheckboxBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewAccountBase accountView;

    @NonNull
    public final Checkbox checkboxView;

    @NonNull
    public final Guideline guideline;

    private TileAccountCheckboxBinding(@NonNull ConstraintLayout rootView, @NonNull ViewAccountBase accountView,
        @NonNull Checkbox checkboxView, @NonNull Guideline guideline) {
        this.rootView = rootView;
        this.accountView = accountView;
        this.checkboxView = checkboxView;
        this.guideline = guideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TileAccountCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is attached nowhere;
        // the caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TileAccountCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing false keeps the inflater from attaching while parent still supplies layout
        // params; the addView below does the attach, so attachToParent set to true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.tile_account_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TileAccountCheckboxBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, account view then checkbox then guideline, and the first
        // one that returns null decides which id the exception names.
        missingId: {
            id = R.id.accountView;
            ViewAccountBase accountView = ViewBindings.findChildViewById(rootView, id);
            if (accountView == null) {
                break missingId;
            }

            id = R.id.checkboxView;
            Checkbox checkboxView = ViewBindings.findChildViewById(rootView, id);
            if (checkboxView == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            return new TileAccountCheckboxBinding((ConstraintLayout) rootView, accountView, checkboxView, guideline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
