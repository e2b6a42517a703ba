/*
 * Binds the full credit card statement summary row: a ConstraintLayout root with sixteen required
 * children. These are grouped as three LinearLayout rows (closing balance, due date and minimum
 * repayment), each with its own label and value TextViews, plus a divider, an action strip with
 * pay and view links, a disclaimer, a header and an icon. inflate builds the layout from its
 * resource and hands the root to bind, which looks up every child by resource ID in field order.
 * Only when all sixteen are found does bind call the private constructor; the first missing one
 * ends the chain with a NullPointerException naming it.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderStatementSummaryCreditCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Row container for the closing balance. Its label and value TextViews are separate fields,
     * found from the root rather than through this layout.
     */
    public final LinearLayout closingBalance;

    public final TextView closingBalanceLabel;

    public final TextView closingBalanceValue;

    /**
     * Plain View type with no cast on lookup, so the divider may be any view class.
     */
    public final View divider;

    /**
     * Container for the due-date row, with due_date_label and due_date_value bound as separate
     * fields in the same way.
     */
    public final LinearLayout dueDate;

    public final TextView dueDateLabel;

    public final TextView dueDateValue;

    /**
     * Container for the minimum-repayment row; its label and value follow the same pattern.
     */
    public final LinearLayout minimumRepayment;

    public final TextView minimumRepaymentLabel;

    public final TextView minimumRepaymentValue;

    public final TextView payCreditCard;

    /**
     * Strip holding the action links; payCreditCard and viewStatement are resolved from the root
     * independently of it.
     */
    public final LinearLayout statementActions;

    public final TextView statementDisclaimer;

    public final TextView statementHeader;

    public final ImageView statementIcon;

    public final TextView viewStatement;

    /**
     * Overload without a parent: inflate runs with a null parent, so the root takes no layout
     * parameters from a container and is never attached.
     */
    public static ViewHolderStatementSummaryCreditCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup is handed to the inflater with attach set to false, only to supply layout
     * parameters. The root is added through addView when attachToParent is true, so a null
     * viewGroup combined with a true flag cannot work.
     */
    public static ViewHolderStatementSummaryCreditCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(NetbankResourceIds.layout.view_holder_statement_summary_credit_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The parameter order matches bind's lookup order and the field order. Since most arguments
     * share a type, swapping two TextViews here would still compile but would bind the wrong
     * views.
     */
    private ViewHolderStatementSummaryCreditCardBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, TextView textView2, View view, LinearLayout linearLayout2, TextView textView3, TextView textView4, LinearLayout linearLayout3, TextView textView5, TextView textView6, TextView textView7, LinearLayout linearLayout4, TextView textView8, TextView textView9, ImageView imageView, TextView textView10) {
        this.rootView = constraintLayout;
        this.closingBalance = linearLayout;
        this.closingBalanceLabel = textView;
        this.closingBalanceValue = textView2;
        this.divider = view;
        this.dueDate = linearLayout2;
        this.dueDateLabel = textView3;
        this.dueDateValue = textView4;
        this.minimumRepayment = linearLayout3;
        this.minimumRepaymentLabel = textView5;
        this.minimumRepaymentValue = textView6;
        this.payCreditCard = textView7;
        this.statementActions = linearLayout4;
        this.statementDisclaimer = textView8;
        this.statementHeader = textView9;
        this.statementIcon = imageView;
        this.viewStatement = textView10;
    }

    public static ViewHolderStatementSummaryCreditCardBinding bind(View view) {
        // id is reassigned before every lookup, so the exception after the chain names whichever
        // child failed first. For example, if closing_balance, closing_balance_label and
        // closing_balance_value are found but divider is absent, the message reports divider and
        // no later IDs are checked.
        int id = NetbankResourceIds.ViewIdResources.closing_balance;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = NetbankResourceIds.ViewIdResources.closing_balance_label;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = NetbankResourceIds.ViewIdResources.closing_balance_value;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = NetbankResourceIds.ViewIdResources.divider;
                    View dividerView = ViewBindings.findChildViewById(view, id);
                    if (dividerView != null) {
                        id = NetbankResourceIds.ViewIdResources.due_date;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout2 != null) {
                            id = NetbankResourceIds.ViewIdResources.due_date_label;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = NetbankResourceIds.ViewIdResources.due_date_value;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView4 != null) {
                                    // Each row is checked container first, then label and value.
                                    // So a missing minimum_repayment is reported even when its
                                    // label and value exist.
                                    id = NetbankResourceIds.ViewIdResources.minimum_repayment;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout3 != null) {
                                        id = NetbankResourceIds.ViewIdResources.minimum_repayment_label;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView5 != null) {
                                            id = NetbankResourceIds.ViewIdResources.minimum_repayment_value;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView6 != null) {
                                                id = NetbankResourceIds.ViewIdResources.pay_credit_card;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView7 != null) {
                                                    // The action strip is checked after pay_credit_card,
                                                    // so a layout missing both reports pay_credit_card.
                                                    id = NetbankResourceIds.ViewIdResources.statement_actions;
                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (linearLayout4 != null) {
                                                        id = NetbankResourceIds.ViewIdResources.statement_disclaimer;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView8 != null) {
                                                            id = NetbankResourceIds.ViewIdResources.statement_header;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView9 != null) {
                                                                id = NetbankResourceIds.ViewIdResources.statement_icon;
                                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (imageView != null) {
                                                                    id = NetbankResourceIds.ViewIdResources.view_statement;
                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView10 != null) {
                                                                        // Casting the root assumes the layout's top view is
                                                                        // a ConstraintLayout. Any other type throws
                                                                        // ClassCastException instead of the
                                                                        // NullPointerException used for missing children.
                                                                        return new ViewHolderStatementSummaryCreditCardBinding((ConstraintLayout) view, linearLayout, textView, textView2, dividerView, linearLayout2, textView3, textView4, linearLayout3, textView5, textView6, textView7, linearLayout4, textView8, textView9, imageView, textView10);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its package:type/name form for the message. It
        // throws Resources.NotFoundException if the ID is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
