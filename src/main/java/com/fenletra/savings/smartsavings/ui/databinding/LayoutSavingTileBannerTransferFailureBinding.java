/*
 * Inflates the transfer-failure banner layout and holds its retry button, error icon, error title
 * and message in typed final fields. Both inflate forms end in bind. bind looks up btnTryAgain,
 * errorIcon, error_title and prediction_msg in that order and throws on the first one missing. The
 * root ConstraintLayout becomes both rootView and predictionBannerView, so those fields refer to
 * one view.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.savings.smartsavings.ui.R;

public final class LayoutSavingTileBannerTransferFailureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonActionSubtleLeft btnTryAgain;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final Text16EmphasisLeft errorTitle;

    @NonNull
    public final ConstraintLayout predictionBannerView;

    @NonNull
    public final Text16SecondaryLeft predictionMsg;

    @NonNull
    public static LayoutSavingTileBannerTransferFailureBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        // Returns a detached banner, and the caller must attach getRoot() itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSavingTileBannerTransferFailureBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is never attached here, so the result is the banner root and not the parent.
        // The parent only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.layout_saving_tile_banner_transfer_failure, viewGroup, false);
        // Attaching by addView requires viewGroup to be non-null whenever attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The constructor is private, so instances come only from bind after every view is found. The
     * root is the first and fifth argument, and the order must match the assignments below.
     */
    private LayoutSavingTileBannerTransferFailureBinding(@NonNull ConstraintLayout constraintLayout,
                                                         @NonNull ButtonActionSubtleLeft buttonActionSubtleLeft,
                                                         @NonNull ImageView imageView,
                                                         @NonNull Text16EmphasisLeft text16EmphasisLeft,
                                                         @NonNull ConstraintLayout constraintLayout2,
                                                         @NonNull Text16SecondaryLeft text16SecondaryLeft) {
        this.rootView = constraintLayout;
        this.btnTryAgain = buttonActionSubtleLeft;
        this.errorIcon = imageView;
        this.errorTitle = text16EmphasisLeft;
        this.predictionBannerView = constraintLayout2;
        this.predictionMsg = text16SecondaryLeft;
    }

    @NonNull
    public static LayoutSavingTileBannerTransferFailureBinding bind(@NonNull View view) {
        // Each lookup first stores its id, so on failure the throw reports that exact child. For
        // example, a missing prediction_msg leaves id at R.id.prediction_msg.
        int id = R.id.btnTryAgain;
        ButtonActionSubtleLeft buttonActionSubtleLeft = (ButtonActionSubtleLeft) ViewBindings.findChildViewById(view, id);
        if (buttonActionSubtleLeft != null) {
            id = R.id.errorIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.error_title;
                Text16EmphasisLeft text16EmphasisLeft = (Text16EmphasisLeft) ViewBindings.findChildViewById(view, id);
                if (text16EmphasisLeft != null) {
                    // The root is cast only after the first three children exist. With a wrong
                    // root type, a missing earlier child is still reported as missing, and
                    // otherwise ClassCastException is thrown here.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = R.id.prediction_msg;
                    Text16SecondaryLeft text16SecondaryLeft = (Text16SecondaryLeft) ViewBindings.findChildViewById(view, id);
                    if (text16SecondaryLeft != null) {
                        // The same root object fills both the rootView and predictionBannerView
                        // slots.
                        return new LayoutSavingTileBannerTransferFailureBinding(constraintLayout, buttonActionSubtleLeft, imageView, text16EmphasisLeft, constraintLayout, text16SecondaryLeft);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null. The message carries that
        // child's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
