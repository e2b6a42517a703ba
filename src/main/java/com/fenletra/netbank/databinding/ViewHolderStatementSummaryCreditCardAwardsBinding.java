/*
 * Binds the credit card awards summary row: a ConstraintLayout root with seven required children
 * made up of text fields, an icon, a divider and an action strip. inflate creates the layout from
 * its resource and passes the root to bind, which resolves the children by resource ID in a fixed
 * order. The binding exists only if every lookup succeeds; otherwise a NullPointerException names
 * the first resource that is missing.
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

public final class ViewHolderStatementSummaryCreditCardAwardsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout awardActions;

    public final ImageView awardsIcon;

    public final TextView balanceItemAmount;

    public final TextView balanceItemLabel;

    /**
     * Plain View type with no cast applied on lookup, so any view class fits here.
     */
    public final View divider;

    public final TextView headerText;

    public final TextView viewAwards;

    /**
     * Overload without a parent: the root takes no layout parameters from a container and is never
     * attached.
     */
    public static ViewHolderStatementSummaryCreditCardAwardsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed with attach set to false so the inflater can use it for layout
     * parameters. The root is attached through addView only when attachToParent is true, which
     * requires a non-null viewGroup.
     */
    public static ViewHolderStatementSummaryCreditCardAwardsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(NetbankResourceIds.layout.view_holder_statement_summary_credit_card_awards, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewHolderStatementSummaryCreditCardAwardsBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2, View view, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.awardActions = linearLayout;
        this.awardsIcon = imageView;
        this.balanceItemAmount = textView;
        this.balanceItemLabel = textView2;
        this.divider = view;
        this.headerText = textView3;
        this.viewAwards = textView4;
    }

    public static ViewHolderStatementSummaryCreditCardAwardsBinding bind(View view) {
        // id always holds the ID of the current lookup, so the exception message names the first
        // failure. For example, if award_actions and awards_icon are found but balance_item_amount
        // is not, the message names balance_item_amount.
        int id = NetbankResourceIds.ViewIdResources.award_actions;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = NetbankResourceIds.ViewIdResources.awards_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = NetbankResourceIds.ViewIdResources.balance_item_amount;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = NetbankResourceIds.ViewIdResources.balance_item_label;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = NetbankResourceIds.ViewIdResources.divider;
                        View dividerView = ViewBindings.findChildViewById(view, id);
                        if (dividerView != null) {
                            id = NetbankResourceIds.ViewIdResources.headerText;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = NetbankResourceIds.ViewIdResources.view_awards;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView4 != null) {
                                    // The cast assumes the layout's top view is a
                                    // ConstraintLayout; another type throws ClassCastException.
                                    return new ViewHolderStatementSummaryCreditCardAwardsBinding((ConstraintLayout) view, linearLayout, imageView, textView, textView2, dividerView, textView3, textView4);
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
