/*
 * Inflates the account-action-required banner layout and holds its message, update button, error
 * icon and error title in typed final fields, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind. bind checks the four required children in a fixed order, then
 * either builds the binding or throws an exception that names the first missing child. bind passes
 * the same root object twice, so the private rootView returned by getRoot and the public
 * predictionBannerView are one view.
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

public final class LayoutSavingTileBannerAccountActionRequiredBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Text16SecondaryLeft actionRequiredMsg;

    @NonNull
    public final ButtonActionSubtleLeft btnUpdateAccount;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final Text16EmphasisLeft errorTitle;

    @NonNull
    public final ConstraintLayout predictionBannerView;

    @NonNull
    public static LayoutSavingTileBannerAccountActionRequiredBinding inflate(
            @NonNull LayoutInflater layoutInflater) {
        // With no parent, LayoutInflater has nothing to resolve the root's layout params against,
        // and the view comes back detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSavingTileBannerAccountActionRequiredBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The third argument is always false, and the parent serves only to build layout params.
        // Attaching happens in the next step through addView, so bind receives the inflated banner
        // root and not the parent that inflate would return when attaching.
        View inflate = layoutInflater.inflate(R.layout.layout_saving_tile_banner_account_action_required, viewGroup, false);
        // Precondition: viewGroup must be non-null whenever attachToParent is true.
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

    private LayoutSavingTileBannerAccountActionRequiredBinding(@NonNull ConstraintLayout constraintLayout,
                                                               @NonNull Text16SecondaryLeft text16SecondaryLeft,
                                                               @NonNull ButtonActionSubtleLeft buttonActionSubtleLeft,
                                                               @NonNull ImageView imageView,
                                                               @NonNull Text16EmphasisLeft text16EmphasisLeft,
                                                               @NonNull ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.actionRequiredMsg = text16SecondaryLeft;
        this.btnUpdateAccount = buttonActionSubtleLeft;
        this.errorIcon = imageView;
        this.errorTitle = text16EmphasisLeft;
        this.predictionBannerView = constraintLayout2;
    }

    @NonNull
    public static LayoutSavingTileBannerAccountActionRequiredBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup returns null the throw below
        // reports the view that was actually missing. For example, if error_title is absent, id
        // still holds R.id.error_title when the chain falls through.
        int id = R.id.action_required_msg;
        Text16SecondaryLeft text16SecondaryLeft = (Text16SecondaryLeft) ViewBindings.findChildViewById(view, id);
        if (text16SecondaryLeft != null) {
            id = R.id.btnUpdateAccount;
            ButtonActionSubtleLeft buttonActionSubtleLeft = (ButtonActionSubtleLeft) ViewBindings.findChildViewById(view, id);
            if (buttonActionSubtleLeft != null) {
                id = R.id.errorIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.error_title;
                    Text16EmphasisLeft text16EmphasisLeft = (Text16EmphasisLeft) ViewBindings.findChildViewById(view, id);
                    if (text16EmphasisLeft != null) {
                        // The root is cast only after all four children are found. A root of
                        // another type raises ClassCastException here rather than the missing-view
                        // error.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        return new LayoutSavingTileBannerAccountActionRequiredBinding(constraintLayout, text16SecondaryLeft, buttonActionSubtleLeft, imageView, text16EmphasisLeft, constraintLayout);
                    }
                }
            }
        }
        // This line is reached only when one of the four lookups returned null. getResourceName
        // turns the saved id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
