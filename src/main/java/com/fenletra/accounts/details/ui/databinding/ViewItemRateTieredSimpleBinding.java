/*
 * Binds the view_item_rate_tiered_simple layout. inflate creates the ConstraintLayout root and
 * passes it to bind. bind finds three required children, a fixed rate label, a fixed rate value
 * and a tier text, and stores them with the root in a new instance's final fields. A missing child
 * aborts bind with a NullPointerException naming its resource ID.
 */
package com.fenletra.accounts.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;

/**
 * DataBinding class for interacting with view_item_rate_tiered_simple.xml
 */
public final class ViewItemRateTieredSimpleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Text14Left fixedRateLabel;

    @NonNull
    public final Text14Left noBonusFixedRateView;

    @NonNull
    public final Text14EmphasisLeft tierView;

    @NonNull
    public static ViewItemRateTieredSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemRateTieredSimpleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates unattached so that the new root is returned instead of the parent, then
        // attaches it with addView, which needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(com.fenletra.accounts.details.ui.R.layout.view_item_rate_tiered_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ViewItemRateTieredSimpleBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Text14Left fixedRateLabel,
            @NonNull Text14Left noBonusFixedRateView,
            @NonNull Text14EmphasisLeft tierView
    ) {
        this.rootView = rootView;
        this.fixedRateLabel = fixedRateLabel;
        this.noBonusFixedRateView = noBonusFixedRateView;
        this.tierView = tierView;
    }

    @NonNull
    public static ViewItemRateTieredSimpleBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and keeps id on the ID that failed. For
        // example, with fixedRateLabel and noBonusFixedRateView present but tierView absent, id is
        // R.id.tierView when the exception is built.
        missingId: {
            id = R.id.fixedRateLabel;
            Text14Left fixedRateLabel = ViewBindings.findChildViewById(rootView, id);
            if (fixedRateLabel == null) {
                break missingId;
            }

            id = R.id.noBonusFixedRateView;
            Text14Left noBonusFixedRateView = ViewBindings.findChildViewById(rootView, id);
            if (noBonusFixedRateView == null) {
                break missingId;
            }

            id = R.id.tierView;
            Text14EmphasisLeft tierView = ViewBindings.findChildViewById(rootView, id);
            if (tierView == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new ViewItemRateTieredSimpleBinding((ConstraintLayout) rootView, fixedRateLabel,
                    noBonusFixedRateView, tierView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
