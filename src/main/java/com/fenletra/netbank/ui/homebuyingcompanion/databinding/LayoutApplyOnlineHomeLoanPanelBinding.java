/*
 * Gives typed access to an apply-online panel made of a Text16EmphasisLeft header, an
 * ApplyOnlineImageView, a ConstraintLayout and a Text14Left body. Its inflate adds the views
 * straight into a caller's container and binds against that container, so the binding's root is
 * the parent rather than a view of its own. bind checks the four children in order and throws
 * naming the first one it cannot find.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.ApplyOnlineImageView;

public final class LayoutApplyOnlineHomeLoanPanelBinding implements ViewBinding {
    public final Text16EmphasisLeft applyOnlineHeader;
    public final ApplyOnlineImageView applyOnlineImage;
    public final ConstraintLayout applyOnlineLayout;
    public final Text14Left applyOnlineText;
    /**
     * Held as a plain View with no cast, so any container type can serve as root.
     */
    private final View rootView;

    private LayoutApplyOnlineHomeLoanPanelBinding(View rootView, Text16EmphasisLeft applyOnlineHeader, ApplyOnlineImageView applyOnlineImage, ConstraintLayout applyOnlineLayout, Text14Left applyOnlineText) {
        this.rootView = rootView;
        this.applyOnlineHeader = applyOnlineHeader;
        this.applyOnlineImage = applyOnlineImage;
        this.applyOnlineLayout = applyOnlineLayout;
        this.applyOnlineText = applyOnlineText;
    }

    /**
     * Each else branch stores the failing lookup's ID in id. If the header and image are found but
     * applyOnlineLayout is not, id becomes id3 and the message names that view.
     */
    public static LayoutApplyOnlineHomeLoanPanelBinding bind(View rootView) {
        int id = AppResources.id.applyOnlineHeader;
        Text16EmphasisLeft applyOnlineHeader = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
        if (applyOnlineHeader != null) {
            int id2 = AppResources.id.applyOnlineImage;
            ApplyOnlineImageView applyOnlineImage = (ApplyOnlineImageView) ViewBindings.findChildViewById(rootView, id2);
            if (applyOnlineImage != null) {
                int id3 = AppResources.id.applyOnlineLayout;
                ConstraintLayout applyOnlineLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id3);
                if (applyOnlineLayout != null) {
                    int id4 = AppResources.id.applyOnlineText;
                    Text14Left applyOnlineText = (Text14Left) ViewBindings.findChildViewById(rootView, id4);
                    if (applyOnlineText != null) {
                        return new LayoutApplyOnlineHomeLoanPanelBinding(rootView, applyOnlineHeader, applyOnlineImage, applyOnlineLayout, applyOnlineText);
                    }
                    id = id4;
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

    /**
     * A parent is required because the layout is inflated directly into it, and a null parent
     * throws before any inflation happens.
     */
    public static LayoutApplyOnlineHomeLoanPanelBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(AppResources.layout.layout_apply_online_home_loan_panel, parent);
        // bind receives the parent, so getRoot later returns the caller's container. The search
        // covers every child of parent, not only the views just added.
        return bind(parent);
    }

    @Override // viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
