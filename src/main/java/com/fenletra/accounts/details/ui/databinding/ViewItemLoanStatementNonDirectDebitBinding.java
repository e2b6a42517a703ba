/*
 * Binds the non-direct-debit statement row layout, rooted in a ConstraintLayout, to five typed
 * fields, one of them a pay button. inflate builds the tree from the layout resource and hands it
 * to bind. bind finds each child by id in alphabetical order and throws on the first one missing,
 * naming it in the message.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class ViewItemLoanStatementNonDirectDebitBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Text16EmphasisLeft amount;

    public final Text14SecondaryLeft dueDate;

    public final LinearLayout panelTextLayout;

    /**
     * This pay button uses the emphasis button class rather than a secondary one, so it is a
     * different type from payButton in the hero binding.
     */
    public final ButtonActionSmallEmphasisCenter payButton;

    public final Text14Left title;

    private ViewItemLoanStatementNonDirectDebitBinding(ConstraintLayout rootView,
            Text16EmphasisLeft amount, Text14SecondaryLeft dueDate,
            LinearLayout panelTextLayout, ButtonActionSmallEmphasisCenter payButton,
            Text14Left title) {
        this.rootView = rootView;
        this.amount = amount;
        this.dueDate = dueDate;
        this.panelTextLayout = panelTextLayout;
        this.payButton = payButton;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewItemLoanStatementNonDirectDebitBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewItemLoanStatementNonDirectDebitBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Kept unattached during inflation so the layout root, not parent, is returned; a non-null
        // parent is needed only when attachToParent is true.
        View root = inflater.inflate(R.layout.view_item_loan_statement_non_direct_debit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the layout's ConstraintLayout root, or the cast in the return throws
     * ClassCastException after all five lookups.
     */
    public static ViewItemLoanStatementNonDirectDebitBinding bind(View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        missingId: {
            // id is set before each lookup so a break still names the absent view. For example, if
            // amount and dueDate exist but panelTextLayout does not, the block exits with id equal
            // to R.id.panelTextLayout, and payButton and title are never looked up.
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

            id = R.id.panelTextLayout;
            LinearLayout panelTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelTextLayout == null) {
                break missingId;
            }

            id = R.id.payButton;
            ButtonActionSmallEmphasisCenter payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.title;
            Text14Left title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All five views were found, and the constructor receives them in alphabetical field
            // order.
            return new ViewItemLoanStatementNonDirectDebitBinding((ConstraintLayout) rootView, amount,
                    dueDate, panelTextLayout, payButton, title);
        }
        // Turns the failing id into its resource name for the message; only the first missing view
        // is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
