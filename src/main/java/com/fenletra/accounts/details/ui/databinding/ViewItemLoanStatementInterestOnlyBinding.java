/*
 * Binds the interest-only statement row layout, rooted in a ConstraintLayout, to a due-date text
 * and a title text. inflate builds the tree from the layout resource and passes it to bind. bind
 * finds both children by id and throws on the first one missing, naming it.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ViewItemLoanStatementInterestOnlyBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Text14SecondaryLeft dueDate;

    public final Text14Left title;

    private ViewItemLoanStatementInterestOnlyBinding(ConstraintLayout rootView,
            Text14SecondaryLeft dueDate, Text14Left title) {
        this.rootView = rootView;
        this.dueDate = dueDate;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewItemLoanStatementInterestOnlyBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewItemLoanStatementInterestOnlyBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned root is this layout's own view; parent is
        // touched only when attachToParent is true and must then be non-null.
        View root = inflater.inflate(R.layout.view_item_loan_statement_interest_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, or the final cast throws ClassCastException after both
     * lookups.
     */
    public static ViewItemLoanStatementInterestOnlyBinding bind(View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        missingId: {
            // dueDate is checked first, so if both children are missing, only dueDate is reported.
            id = R.id.dueDate;
            Text14SecondaryLeft dueDate = ViewBindings.findChildViewById(rootView, id);
            if (dueDate == null) {
                break missingId;
            }

            id = R.id.title;
            Text14Left title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when both children were found.
            return new ViewItemLoanStatementInterestOnlyBinding((ConstraintLayout) rootView, dueDate,
                    title);
        }
        // Builds the exception message from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
