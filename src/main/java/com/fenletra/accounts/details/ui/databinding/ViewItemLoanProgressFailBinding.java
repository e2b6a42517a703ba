/*
 * Wraps the loan-progress failure layout, whose root is a FrameLayout, without exposing any child
 * views. inflate builds the tree and passes it to bind, which checks for null and casts the root.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenletra.accounts.details.ui.R;

public final class ViewItemLoanProgressFailBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ViewItemLoanProgressFailBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewItemLoanProgressFailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewItemLoanProgressFailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root itself reaches bind; when attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.view_item_loan_progress_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewItemLoanProgressFailBinding bind(View rootView) {
        // bind does no child lookups, so this explicit null check is its only guard before the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a FrameLayout.
        return new ViewItemLoanProgressFailBinding((FrameLayout) rootView);
    }
}
