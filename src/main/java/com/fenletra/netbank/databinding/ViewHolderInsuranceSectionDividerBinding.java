/*
 * Holds the root of the insurance section divider layout. The layout has no child views to look
 * up, so the binding exposes only getRoot.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderInsuranceSectionDividerBinding implements ViewBinding {

    private final View rootView;

    public static ViewHolderInsuranceSectionDividerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent supplies layout parameters while attaching is left to addView, which needs a
     * non-null viewGroup when attachToParent is true.
     */
    public static ViewHolderInsuranceSectionDividerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(NetbankResourceIds.layout.view_holder_insurance_section_divider, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    private ViewHolderInsuranceSectionDividerBinding(View view) {
        this.rootView = view;
    }

    public static ViewHolderInsuranceSectionDividerBinding bind(View view) {
        // bind only checks its argument for null, failing with the message rootView, since there
        // are no children to resolve.
        if (view != null) {
            return new ViewHolderInsuranceSectionDividerBinding(view);
        }
        throw new NullPointerException("rootView");
    }
}
