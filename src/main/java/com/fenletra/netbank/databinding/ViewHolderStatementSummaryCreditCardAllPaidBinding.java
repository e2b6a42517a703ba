/*
 * Binds the layout named for an all-paid credit card statement summary: a ConstraintLayout root
 * and nine required children made up of text fields, an icon, a divider and an action strip. Both
 * inflate overloads end in bind, which looks the children up by resource ID in field order and
 * constructs the binding only when all of them are present. A missing child stops the chain and
 * throws a NullPointerException naming that child's resource.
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

public final class ViewHolderStatementSummaryCreditCardAllPaidBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView description;

    /**
     * Typed as a plain View with no cast on lookup, so the layout may use any view class here
     * without breaking bind.
     */
    public final View divider;

    public final TextView headline;

    public final ImageView icon;

    public final TextView nextStatement;

    public final TextView payCreditCard;

    /**
     * Container for the row's actions; payCreditCard and viewStatement are looked up from the root
     * independently of it.
     */
    public final LinearLayout statementActions;

    public final TextView subtitle;

    public final TextView viewStatement;

    /**
     * Overload without a parent: the root takes no layout parameters from a container and is never
     * attached.
     */
    public static ViewHolderStatementSummaryCreditCardAllPaidBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is given to the inflater only for layout parameters, with attach set to false.
     * addView runs only when attachToParent is true, and then viewGroup must be non-null.
     */
    public static ViewHolderStatementSummaryCreditCardAllPaidBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(NetbankResourceIds.layout.view_holder_statement_summary_credit_card_all_paid, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewHolderStatementSummaryCreditCardAllPaidBinding(ConstraintLayout constraintLayout, TextView textView, View view, TextView textView2, ImageView imageView, TextView textView3, TextView textView4, LinearLayout linearLayout, TextView textView5, TextView textView6) {
        this.rootView = constraintLayout;
        this.description = textView;
        this.divider = view;
        this.headline = textView2;
        this.icon = imageView;
        this.nextStatement = textView3;
        this.payCreditCard = textView4;
        this.statementActions = linearLayout;
        this.subtitle = textView5;
        this.viewStatement = textView6;
    }

    public static ViewHolderStatementSummaryCreditCardAllPaidBinding bind(View view) {
        // id is reassigned before every lookup, so the exception at the end names the child that
        // failed first. For example, if description, divider and headline are found but icon is
        // not, the message names icon and the remaining IDs are never tried.
        int id = NetbankResourceIds.ViewIdResources.description;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = NetbankResourceIds.ViewIdResources.divider;
            View dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView != null) {
                id = NetbankResourceIds.ViewIdResources.headline;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = NetbankResourceIds.ViewIdResources.icon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = NetbankResourceIds.ViewIdResources.nextStatement;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            id = NetbankResourceIds.ViewIdResources.pay_credit_card;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView4 != null) {
                                id = NetbankResourceIds.ViewIdResources.statement_actions;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout != null) {
                                    id = NetbankResourceIds.ViewIdResources.subtitle;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView5 != null) {
                                        id = NetbankResourceIds.ViewIdResources.view_statement;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView6 != null) {
                                            // The root cast assumes the layout's top view is a
                                            // ConstraintLayout; any other type throws
                                            // ClassCastException.
                                            return new ViewHolderStatementSummaryCreditCardAllPaidBinding((ConstraintLayout) view, textView, dividerView, textView2, imageView, textView3, textView4, linearLayout, textView5, textView6);
                                        }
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
