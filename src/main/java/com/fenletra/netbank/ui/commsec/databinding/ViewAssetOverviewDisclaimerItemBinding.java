/*
 * Gives typed access to a ConstraintLayout layout that holds two Text14SecondaryLeft text views,
 * txtDisclaimer and txtLastUpdatedTimestamp. Inflation goes through inflate, which hands the root
 * to bind. Bind looks up the two children in that order and builds the binding only if both exist,
 * and otherwise throws naming the missing id.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.commsec.CommSecResources;

@SuppressWarnings("unused")
public final class ViewAssetOverviewDisclaimerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Text14SecondaryLeft txtDisclaimer;

    @NonNull
    public final Text14SecondaryLeft txtLastUpdatedTimestamp;

    @NonNull
    public static ViewAssetOverviewDisclaimerItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAssetOverviewDisclaimerItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params because attachToRoot is false; the returned
        // view is this layout's root.
        View inflate = layoutInflater.inflate(CommSecResources.layout.view_asset_overview_disclaimer_item, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup here throws NullPointerException, so attachToParent true needs a
            // real parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewAssetOverviewDisclaimerItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Text14SecondaryLeft text14SecondaryLeft, @NonNull Text14SecondaryLeft text14SecondaryLeft2) {
        this.rootView = constraintLayout;
        // The two parameters share a type and are assigned by position, so their order must match
        // the lookup order in bind.
        this.txtDisclaimer = text14SecondaryLeft;
        this.txtLastUpdatedTimestamp = text14SecondaryLeft2;
    }

    @NonNull
    public static ViewAssetOverviewDisclaimerItemBinding bind(@NonNull View view) {
        // The disclaimer is looked up first; if it is missing, the second lookup never runs and i
        // keeps the disclaimer id.
        int i = CommSecResources.ViewIds.txtDisclaimer;
        Text14SecondaryLeft text14SecondaryLeft = ViewBindings.findChildViewById(view, i);
        if (text14SecondaryLeft != null) {
            i = CommSecResources.ViewIds.txtLastUpdatedTimestamp;
            Text14SecondaryLeft text14SecondaryLeft2 = ViewBindings.findChildViewById(view, i);
            if (text14SecondaryLeft2 != null) {
                // This cast fails with ClassCastException if the inflated root is not a
                // ConstraintLayout.
                return new ViewAssetOverviewDisclaimerItemBinding((ConstraintLayout) view, text14SecondaryLeft, text14SecondaryLeft2);
            }
        }
        // The message names whichever id i held last, which is the first child that could not be
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
