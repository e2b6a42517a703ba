/*
 * Inflates the generic savings-tile banner layout and holds its icon, message and title in typed
 * final fields. inflate always hands the new view to bind. bind casts the root first, then
 * requires the three children in the order icon, msg, title. The root fills both rootView and
 * bannerView, so getRoot() and bannerView return the same object.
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

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.savings.smartsavings.ui.R;

public final class LayoutSavingTileBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bannerView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final Text16SecondaryLeft msg;

    @NonNull
    public final Text16EmphasisLeft title;

    @NonNull
    public static LayoutSavingTileBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Creates the view without a parent, so it is detached and its root layout params are not
        // resolved against any parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSavingTileBannerBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches, so the returned view is the banner root that bind expects.
        // Attaching, when requested, is done next by addView, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_saving_tile_banner, viewGroup, false);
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

    private LayoutSavingTileBannerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
                                          @NonNull ImageView imageView,
                                          @NonNull Text16SecondaryLeft text16SecondaryLeft,
                                          @NonNull Text16EmphasisLeft text16EmphasisLeft) {
        this.rootView = constraintLayout;
        this.bannerView = constraintLayout2;
        this.icon = imageView;
        this.msg = text16SecondaryLeft;
        this.title = text16EmphasisLeft;
    }

    @NonNull
    public static LayoutSavingTileBannerBinding bind(@NonNull View view) {
        // Unlike most bind methods here, this one casts before any lookup. A root that is not a
        // ConstraintLayout therefore fails with ClassCastException before any missing-child check.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id is updated before each lookup, so on failure it names the child that was not found.
        int id = R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.msg;
            Text16SecondaryLeft text16SecondaryLeft = (Text16SecondaryLeft) ViewBindings.findChildViewById(view, id);
            if (text16SecondaryLeft != null) {
                id = R.id.title;
                Text16EmphasisLeft text16EmphasisLeft = (Text16EmphasisLeft) ViewBindings.findChildViewById(view, id);
                if (text16EmphasisLeft != null) {
                    // The root is passed twice, once for rootView and once for bannerView.
                    return new LayoutSavingTileBannerBinding(constraintLayout, constraintLayout, imageView, text16SecondaryLeft, text16EmphasisLeft);
                }
            }
        }
        // Reached only if icon, msg or title is missing, and the last value assigned to id
        // identifies which one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
