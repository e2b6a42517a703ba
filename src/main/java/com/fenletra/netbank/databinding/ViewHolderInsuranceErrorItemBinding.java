/*
 * Wraps the inflated layout for an insurance error row: a ConstraintLayout root and one required
 * errorView text child. Both inflate overloads end in bind, which finds the child by resource ID
 * and throws a NullPointerException naming that ID if it is absent.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderInsuranceErrorItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Text16SecondaryCenter errorView;

    public static ViewHolderInsuranceErrorItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed with attach set to false, so the inflater can take layout parameters
     * from it without attaching. The root is added through addView only when attachToParent is
     * true, so viewGroup must then be non-null.
     */
    public static ViewHolderInsuranceErrorItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(NetbankResourceIds.layout.view_holder_insurance_error_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewHolderInsuranceErrorItemBinding(ConstraintLayout constraintLayout, Text16SecondaryCenter text16SecondaryCenter) {
        this.rootView = constraintLayout;
        this.errorView = text16SecondaryCenter;
    }

    public static ViewHolderInsuranceErrorItemBinding bind(View view) {
        Text16SecondaryCenter text16SecondaryCenter = (Text16SecondaryCenter) ViewBindings.findChildViewById(view, NetbankResourceIds.ViewIdResources.errorView);
        if (text16SecondaryCenter != null) {
            // The cast assumes the layout's top view is a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ViewHolderInsuranceErrorItemBinding((ConstraintLayout) view, text16SecondaryCenter);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(NetbankResourceIds.ViewIdResources.errorView)));
    }
}
