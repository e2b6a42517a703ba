/*
 * Binds the basic statement summary row, a ConstraintLayout root holding plain child views plus
 * two included sub-layouts exposed as nested bindings. inflate creates the layout and hands the
 * root to bind, which resolves each child by resource ID in a fixed order and builds the binding
 * only if every one is found. Each included sub-layout is bound as soon as its container view is
 * found, before the remaining lookups run. The first child that is missing ends the chain with a
 * NullPointerException naming its resource.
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

import com.fenletra.accounts.details.ui.api.databinding.ListItemBalanceBinding;
import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderStatementSummaryBasicBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View divider;

    /**
     * Nested binding for the included last-statement layout, created by
     * ListItemBalanceBinding.bind on the container view that was found.
     */
    public final ListItemBalanceBinding lastStatement;

    public final LinearLayout statementActions;

    /**
     * Nested binding for the included delivery-preference layout, built the same way from its own
     * container view.
     */
    public final StatementDeliveryPreferenceBinding statementDeliveryPreference;

    public final TextView statementDisclaimer;

    public final TextView statementHeader;

    public final ImageView statementIcon;

    public final TextView viewStatement;

    public static ViewHolderStatementSummaryBasicBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup with attach set to false lets the inflater take layout parameters from it.
     * The root is added through addView only when attachToParent is true, which then requires a
     * non-null viewGroup.
     */
    public static ViewHolderStatementSummaryBasicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(NetbankResourceIds.layout.view_holder_statement_summary_basic, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewHolderStatementSummaryBasicBinding(ConstraintLayout constraintLayout, View view, ListItemBalanceBinding listItemBalanceBinding, LinearLayout linearLayout, StatementDeliveryPreferenceBinding statementDeliveryPreferenceBinding, TextView textView, TextView textView2, ImageView imageView, TextView textView3) {
        this.rootView = constraintLayout;
        this.divider = view;
        this.lastStatement = listItemBalanceBinding;
        this.statementActions = linearLayout;
        this.statementDeliveryPreference = statementDeliveryPreferenceBinding;
        this.statementDisclaimer = textView;
        this.statementHeader = textView2;
        this.statementIcon = imageView;
        this.viewStatement = textView3;
    }

    public static ViewHolderStatementSummaryBasicBinding bind(View view) {
        // id tracks the ID of the lookup in progress, so the exception at the end names the first
        // child that could not be found. For example, with divider present but last_statement
        // absent, the message names last_statement.
        int id = NetbankResourceIds.ViewIdResources.divider;
        View dividerView = ViewBindings.findChildViewById(view, id);
        if (dividerView != null) {
            id = NetbankResourceIds.ViewIdResources.last_statement;
            View lastStatementView = ViewBindings.findChildViewById(view, id);
            if (lastStatementView != null) {
                // The nested binding is created as soon as its container is found, ahead of the
                // later lookups. It receives the container view rather than this root.
                ListItemBalanceBinding lastStatementBinding = ListItemBalanceBinding.bind(lastStatementView);
                id = NetbankResourceIds.ViewIdResources.statement_actions;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = NetbankResourceIds.ViewIdResources.statement_delivery_preference;
                    View deliveryPreferenceView = ViewBindings.findChildViewById(view, id);
                    if (deliveryPreferenceView != null) {
                        // The delivery-preference include follows the same pattern: its container
                        // is found here and bound right away.
                        StatementDeliveryPreferenceBinding deliveryPreferenceBinding = StatementDeliveryPreferenceBinding.bind(deliveryPreferenceView);
                        id = NetbankResourceIds.ViewIdResources.statement_disclaimer;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = NetbankResourceIds.ViewIdResources.statement_header;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = NetbankResourceIds.ViewIdResources.statement_icon;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {
                                    id = NetbankResourceIds.ViewIdResources.view_statement;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        // The root cast assumes a ConstraintLayout at the top of
                                        // the layout; any other type throws ClassCastException.
                                        return new ViewHolderStatementSummaryBasicBinding((ConstraintLayout) view, dividerView, lastStatementBinding, linearLayout, deliveryPreferenceBinding, textView, textView2, imageView, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
