/*
 * Wraps the loan-progress placeholder layout, whose root is a FrameLayout, and exposes no child
 * views. inflate builds the tree from the layout resource and hands it to bind, which only checks
 * the root for null and casts it.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenletra.accounts.details.ui.R;

public final class ViewItemLoanProgressPlaceholderBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ViewItemLoanProgressPlaceholderBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewItemLoanProgressPlaceholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewItemLoanProgressPlaceholderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // inflate passes false so the returned view is this layout's root; it then adds that root
        // to parent itself only on request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.view_item_loan_progress_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewItemLoanProgressPlaceholderBinding bind(View rootView) {
        // With no children to look up, a null root is caught here rather than through a
        // missing-view message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast fails with ClassCastException for any root that is not a FrameLayout.
        return new ViewItemLoanProgressPlaceholderBinding((FrameLayout) rootView);
    }
}
