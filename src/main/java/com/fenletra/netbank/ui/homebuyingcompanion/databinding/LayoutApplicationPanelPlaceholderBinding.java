/*
 * Gives typed access to a pre-approval placeholder panel rooted in a FrameLayout with five
 * PlaceholderText children. The inflate overloads create the tree and call bind. bind checks the
 * five children one after another in nested branches and stops at the first missing one, so a
 * binding is built only when all five exist. The root and children are kept as final fields for
 * callers to read directly.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class LayoutApplicationPanelPlaceholderBinding implements ViewBinding {
    public final PlaceholderText preApprovalAmountTitle;
    public final PlaceholderText preApprovalAmountValue;
    public final PlaceholderText preApprovalExpiryTitle;
    public final PlaceholderText preApprovalExpiryValue;
    public final PlaceholderText preApprovalTitle;
    private final FrameLayout rootView;

    /**
     * Inflates with no container, so the returned root is detached and the caller must add it to a
     * view hierarchy itself.
     */
    public static LayoutApplicationPanelPlaceholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only for layout parameters, and attaching is a separate
     * addView. This way the view handed to bind is the inflated root itself, not the parent.
     */
    public static LayoutApplicationPanelPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.layout_application_panel_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    private LayoutApplicationPanelPlaceholderBinding(FrameLayout rootView, PlaceholderText preApprovalAmountTitle, PlaceholderText preApprovalAmountValue, PlaceholderText preApprovalExpiryTitle, PlaceholderText preApprovalExpiryValue, PlaceholderText preApprovalTitle) {
        this.rootView = rootView;
        this.preApprovalAmountTitle = preApprovalAmountTitle;
        this.preApprovalAmountValue = preApprovalAmountValue;
        this.preApprovalExpiryTitle = preApprovalExpiryTitle;
        this.preApprovalExpiryValue = preApprovalExpiryValue;
        this.preApprovalTitle = preApprovalTitle;
    }

    /**
     * Lookups go in field order, and each else branch copies the failing ID into id. For example,
     * if both amount views and preApprovalExpiryTitle are present but preApprovalExpiryValue is
     * absent, id becomes id4 and the exception names that view.
     */
    public static LayoutApplicationPanelPlaceholderBinding bind(View rootView) {
        int id = AppResources.id.preApprovalAmountTitle;
        PlaceholderText preApprovalAmountTitle = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
        if (preApprovalAmountTitle != null) {
            int id2 = AppResources.id.preApprovalAmountValue;
            PlaceholderText preApprovalAmountValue = (PlaceholderText) ViewBindings.findChildViewById(rootView, id2);
            if (preApprovalAmountValue != null) {
                int id3 = AppResources.id.preApprovalExpiryTitle;
                PlaceholderText preApprovalExpiryTitle = (PlaceholderText) ViewBindings.findChildViewById(rootView, id3);
                if (preApprovalExpiryTitle != null) {
                    int id4 = AppResources.id.preApprovalExpiryValue;
                    PlaceholderText preApprovalExpiryValue = (PlaceholderText) ViewBindings.findChildViewById(rootView, id4);
                    if (preApprovalExpiryValue != null) {
                        int id5 = AppResources.id.preApprovalTitle;
                        PlaceholderText preApprovalTitle = (PlaceholderText) ViewBindings.findChildViewById(rootView, id5);
                        if (preApprovalTitle != null) {
                            // The FrameLayout cast is reached only when all five children exist,
                            // so a root of another type throws ClassCastException rather than the
                            // missing-view error.
                            return new LayoutApplicationPanelPlaceholderBinding((FrameLayout) rootView, preApprovalAmountTitle, preApprovalAmountValue, preApprovalExpiryTitle, preApprovalExpiryValue, preApprovalTitle);
                        }
                        id = id5;
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
