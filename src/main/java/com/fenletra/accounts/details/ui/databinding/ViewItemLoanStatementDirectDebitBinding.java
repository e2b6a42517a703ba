/*
 * Binds the direct-debit statement row layout, rooted in a ConstraintLayout, to three text fields:
 * an amount, a due date and a title. inflate builds the tree from the layout resource, then bind
 * finds the three children by id and throws on the first one missing, naming it in the message.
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
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class ViewItemLoanStatementDirectDebitBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Text16EmphasisLeft amount;

    public final Text14SecondaryLeft dueDate;

    public final Text14Left title;

    /**
     * Called only from bind after the amount, dueDate and title lookups have all succeeded.
     */
    private ViewItemLoanStatementDirectDebitBinding(ConstraintLayout rootView,
            Text16EmphasisLeft amount, Text14SecondaryLeft dueDate,
            Text14Left title) {
        this.rootView = rootView;
        this.amount = amount;
        this.dueDate = dueDate;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewItemLoanStatementDirectDebitBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewItemLoanStatementDirectDebitBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the layout root, not parent; attaching
        // afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.view_item_loan_statement_direct_debit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's ConstraintLayout root, or the cast in the return throws after
     * the lookups.
     */
    public static ViewItemLoanStatementDirectDebitBinding bind(View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        missingId: {
            // The id is set ahead of each lookup so a break leaves it naming the missing view; a
            // tree without dueDate, for example, stops there and never looks up title.
            id = R.id.amount;
            Text16EmphasisLeft amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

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

            // Reached only when all three views were found.
            return new ViewItemLoanStatementDirectDebitBinding((ConstraintLayout) rootView, amount,
                    dueDate, title);
        }
        // Turns the stored id into its resource name so the exception identifies the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
