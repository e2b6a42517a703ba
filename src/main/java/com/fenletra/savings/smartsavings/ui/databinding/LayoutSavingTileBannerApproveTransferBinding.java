/*
 * Inflates the approve-transfer banner layout and holds its two action buttons, title text,
 * dismiss image and amount text in typed final fields. inflate always delegates to bind. bind
 * looks up five required children in order: btnThingsToKnow, btnTransferNow, celebration_title,
 * dismissTransferBtn, then savingAmount. It throws on the first one absent. The root is cast to
 * ConstraintLayout and passed as both rootView and celebrationBannerView, so those fields refer to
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

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text20EmphasisCenter;
import com.fenletra.savings.smartsavings.ui.R;

public final class LayoutSavingTileBannerApproveTransferBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonActionSubtleCenter btnThingsToKnow;

    @NonNull
    public final ButtonActionEmphasisCenter btnTransferNow;

    @NonNull
    public final ConstraintLayout celebrationBannerView;

    @NonNull
    public final Text16Center celebrationTitle;

    @NonNull
    public final ImageView dismissTransferBtn;

    @NonNull
    public final Text20EmphasisCenter savingAmount;

    @NonNull
    public static LayoutSavingTileBannerApproveTransferBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        // Returns a detached view, and the caller must add getRoot() to a hierarchy itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSavingTileBannerApproveTransferBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                                       @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build layout params from it. Attaching
        // is done below, so bind still gets the banner root.
        View inflate = layoutInflater.inflate(R.layout.layout_saving_tile_banner_approve_transfer, viewGroup, false);
        // viewGroup must be non-null whenever attachToParent is true.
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
     * The constructor is private, so instances come only from bind, which has already found every
     * argument. The root arrives twice, as the first and fourth arguments, and the argument order
     * must match the assignments below.
     */
    private LayoutSavingTileBannerApproveTransferBinding(@NonNull ConstraintLayout constraintLayout,
                                                         @NonNull ButtonActionSubtleCenter buttonActionSubtleCenter,
                                                         @NonNull ButtonActionEmphasisCenter buttonActionEmphasisCenter,
                                                         @NonNull ConstraintLayout constraintLayout2,
                                                         @NonNull Text16Center text16Center,
                                                         @NonNull ImageView imageView,
                                                         @NonNull Text20EmphasisCenter text20EmphasisCenter) {
        this.rootView = constraintLayout;
        this.btnThingsToKnow = buttonActionSubtleCenter;
        this.btnTransferNow = buttonActionEmphasisCenter;
        this.celebrationBannerView = constraintLayout2;
        this.celebrationTitle = text16Center;
        this.dismissTransferBtn = imageView;
        this.savingAmount = text20EmphasisCenter;
    }

    @NonNull
    public static LayoutSavingTileBannerApproveTransferBinding bind(@NonNull View view) {
        int id = R.id.btnThingsToKnow;
        ButtonActionSubtleCenter buttonActionSubtleCenter = (ButtonActionSubtleCenter) ViewBindings.findChildViewById(view, id);
        if (buttonActionSubtleCenter != null) {
            id = R.id.btnTransferNow;
            ButtonActionEmphasisCenter buttonActionEmphasisCenter = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(view, id);
            if (buttonActionEmphasisCenter != null) {
                // The cast runs midway, after both buttons are found. If either button is missing,
                // the method reports that button and never reaches the cast, so a wrong root type
                // surfaces only once both buttons exist.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = R.id.celebration_title;
                Text16Center text16Center = (Text16Center) ViewBindings.findChildViewById(view, id);
                if (text16Center != null) {
                    id = R.id.dismissTransferBtn;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.savingAmount;
                        // The last lookup works like the others. If savingAmount is absent, id
                        // still holds R.id.savingAmount when the chain falls through, and the
                        // message names savingAmount.
                        Text20EmphasisCenter text20EmphasisCenter = (Text20EmphasisCenter) ViewBindings.findChildViewById(view, id);
                        if (text20EmphasisCenter != null) {
                            return new LayoutSavingTileBannerApproveTransferBinding(constraintLayout, buttonActionSubtleCenter, buttonActionEmphasisCenter, constraintLayout, text16Center, imageView, text20EmphasisCenter);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message carries the resource name of the
        // id saved last.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
