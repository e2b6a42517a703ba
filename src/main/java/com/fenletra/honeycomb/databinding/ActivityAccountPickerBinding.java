/*
 * Wraps the inflated account picker layout and exposes its root ConstraintLayout, its RecyclerView
 * and its Toolbar as fields. Both inflate overloads lead into bind, which looks up the two child
 * views by id. It builds the object only if both are found; otherwise it throws, naming the first
 * missing id.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.R;

/**
 * Layout Resource: R.layout.activity_account_picker
 */
@SuppressWarnings("ALL")
public final class ActivityAccountPickerBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the view it is given to this type.
     */
    private final ConstraintLayout rootView;

    public final RecyclerView accountsRecyclerView;

    public final Toolbar toolbar;

    @NonNull
    public static ActivityAccountPickerBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountPickerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from
        // parent, while the explicit addView below does the attaching; with attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_account_picker, parent,
            false);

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

    private ActivityAccountPickerBinding(@NonNull ConstraintLayout rootView,
        @NonNull RecyclerView accountsRecyclerView,
        @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.accountsRecyclerView = accountsRecyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityAccountPickerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break straight to the single throw, with id
        // still holding the id that was not found.
        missingId:
        {
            id = R.id.accountsRecyclerView;
            RecyclerView accountsRecyclerView;
            accountsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (accountsRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar;
            toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // This cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new ActivityAccountPickerBinding((ConstraintLayout) rootView,
                accountsRecyclerView, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }
}
