/*
 * Binds the insurance hub account header layout, whose views are merged straight into a parent the
 * caller supplies rather than placed under a root of their own. inflate requires that parent,
 * inflates the layout into it and then binds against the parent itself, so the parent becomes the
 * binding's root. bind looks up seven children in a fixed order and stops at the first one that is
 * absent.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderInsuranceHubAccountHeaderBinding implements ViewBinding {
    /**
     * Typed as a plain View because the root is whatever parent the caller supplied, not a root
     * from the layout.
     */
    private final View rootView;

    public final ConstraintLayout accountHeaderChevron;

    public final ImageView accountImage;

    public final Guideline guideline13;

    public final Guideline guideline14;

    public final TextView myspendAccountId;

    public final TextView myspendAccountName;

    public final ImageView myspendAccountStatementChevron;

    /**
     * There is no overload without a parent. The two-argument inflate attaches the layout's
     * children to viewGroup, and a null viewGroup is rejected before any inflation with a
     * NullPointerException whose message is parent.
     */
    public static ViewHolderInsuranceHubAccountHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(NetbankResourceIds.layout.view_holder_insurance_hub_account_header, viewGroup);
            // Binds against viewGroup rather than the value inflate returns, so every lookup
            // searches the whole subtree of the parent.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    private ViewHolderInsuranceHubAccountHeaderBinding(View view, ConstraintLayout constraintLayout, ImageView imageView, Guideline guideline, Guideline guideline2, TextView textView, TextView textView2, ImageView imageView2) {
        this.rootView = view;
        this.accountHeaderChevron = constraintLayout;
        this.accountImage = imageView;
        this.guideline13 = guideline;
        this.guideline14 = guideline2;
        this.myspendAccountId = textView;
        this.myspendAccountName = textView2;
        this.myspendAccountStatementChevron = imageView2;
    }

    public static ViewHolderInsuranceHubAccountHeaderBinding bind(View view) {
        // id is overwritten before each lookup, so when a view is missing it still holds that
        // view's ID and the exception below names it. For example, if account_header_chevron is
        // found but account_image is absent, the message reports account_image and no later IDs
        // are checked.
        int id = NetbankResourceIds.ViewIdResources.account_header_chevron;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = NetbankResourceIds.ViewIdResources.account_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = NetbankResourceIds.ViewIdResources.guideline13;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    id = NetbankResourceIds.ViewIdResources.guideline14;
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (guideline2 != null) {
                        id = NetbankResourceIds.ViewIdResources.myspend_account_id;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = NetbankResourceIds.ViewIdResources.myspend_account_name;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = NetbankResourceIds.ViewIdResources.myspend_account_statement_chevron;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView2 != null) {
                                    return new ViewHolderInsuranceHubAccountHeaderBinding(view, constraintLayout, imageView, guideline, guideline2, textView, textView2, imageView2);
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
