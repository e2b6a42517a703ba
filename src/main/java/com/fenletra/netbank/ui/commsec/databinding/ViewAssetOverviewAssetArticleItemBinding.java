/*
 * Gives typed access to a card layout that holds a Divider and two Text16Left views, exposed as
 * public final fields. Inflation always ends in bind. Bind checks divider, txtMoreInfo and
 * txtRisksToConsider in that order and builds the binding only when all three are found and the
 * root is a CardView.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.commsec.CommSecResources;

@SuppressWarnings("unused")
public final class ViewAssetOverviewAssetArticleItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Divider divider;

    @NonNull
    public final Text16Left txtMoreInfo;

    @NonNull
    public final Text16Left txtRisksToConsider;

    @NonNull
    public static ViewAssetOverviewAssetArticleItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAssetOverviewAssetArticleItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false returns the card root rather than the parent, whose only role here is
        // to supply layout params.
        View inflate = layoutInflater.inflate(CommSecResources.layout.view_asset_overview_asset_article_item, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup with attachToParent true throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    private ViewAssetOverviewAssetArticleItemBinding(@NonNull CardView cardView, @NonNull Divider divider, @NonNull Text16Left text16Left, @NonNull Text16Left text16Left2) {
        this.rootView = cardView;
        this.divider = divider;
        // Both text parameters are Text16Left, so only argument order separates them: the first
        // becomes txtMoreInfo and the second txtRisksToConsider. Swapping them in bind would still
        // compile.
        this.txtMoreInfo = text16Left;
        this.txtRisksToConsider = text16Left2;
    }

    @NonNull
    public static ViewAssetOverviewAssetArticleItemBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so at the throw it identifies the first child not
        // found. For example, with divider present and txtMoreInfo missing, the message carries
        // the txtMoreInfo resource name.
        int i = CommSecResources.ViewIds.divider;
        Divider divider = ViewBindings.findChildViewById(view, i);
        if (divider != null) {
            i = CommSecResources.ViewIds.txtMoreInfo;
            Text16Left text16Left = ViewBindings.findChildViewById(view, i);
            if (text16Left != null) {
                i = CommSecResources.ViewIds.txtRisksToConsider;
                Text16Left text16Left2 = ViewBindings.findChildViewById(view, i);
                if (text16Left2 != null) {
                    // The root is cast without a check and throws ClassCastException if it is not
                    // a CardView.
                    return new ViewAssetOverviewAssetArticleItemBinding((CardView) view, divider, text16Left, text16Left2);
                }
            }
        }
        // Any missing child leads here; getResourceName turns the numeric id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
