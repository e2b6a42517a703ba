/*
 * Binds the view_item_rate_tiered_detail layout. inflate creates the ConstraintLayout root and
 * passes it to bind, which looks up six required text views: label and value pairs for the bonus,
 * fixed and total rates. bind keeps them in the final fields of a new instance that callers read
 * directly. If any child is absent, bind throws a NullPointerException naming the first absent ID
 * in lookup order.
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
 * DataBinding class for interacting with view_item_rate_tiered_detail.xml
 */
public final class ViewItemRateTieredDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the incoming view to ConstraintLayout, so a root of
     * another type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Text14Left bonusRateLabel;

    @NonNull
    public final Text14Left bonusRateView;

    @NonNull
    public final Text14Left fixedRateLabel;

    @NonNull
    public final Text14Left fixedRateView;

    @NonNull
    public final Text14EmphasisLeft totalRateLabel;

    @NonNull
    public final Text14EmphasisLeft totalRateView;

    /**
     * Inflates with no parent, so the root's XML layout attributes are not turned into layout
     * params until a container adds it.
     */
    @NonNull
    public static ViewItemRateTieredDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemRateTieredDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here, so the inflater returns the new root and not the
        // parent, which still supplies layout params. The addView below performs the attach and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(com.fenletra.accounts.details.ui.R.layout.view_item_rate_tiered_detail, parent, false);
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

    private ViewItemRateTieredDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Text14Left bonusRateLabel,
            @NonNull Text14Left bonusRateView,
            @NonNull Text14Left fixedRateLabel,
            @NonNull Text14Left fixedRateView,
            @NonNull Text14EmphasisLeft totalRateLabel,
            @NonNull Text14EmphasisLeft totalRateView
    ) {
        this.rootView = rootView;
        this.bonusRateLabel = bonusRateLabel;
        this.bonusRateView = bonusRateView;
        this.fixedRateLabel = fixedRateLabel;
        this.fixedRateView = fixedRateView;
        this.totalRateLabel = totalRateLabel;
        this.totalRateView = totalRateView;
    }

    @NonNull
    public static ViewItemRateTieredDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from bonusRateLabel through totalRateView, and id is updated before each
        // one. For example, if the first four are found and totalRateLabel is missing, the break
        // leaves id at R.id.totalRateLabel, and the message reports that resource name.
        missingId: {
            id = R.id.bonusRateLabel;
            Text14Left bonusRateLabel = ViewBindings.findChildViewById(rootView, id);
            if (bonusRateLabel == null) {
                break missingId;
            }

            id = R.id.bonusRateView;
            Text14Left bonusRateView = ViewBindings.findChildViewById(rootView, id);
            if (bonusRateView == null) {
                break missingId;
            }

            id = R.id.fixedRateLabel;
            Text14Left fixedRateLabel = ViewBindings.findChildViewById(rootView, id);
            if (fixedRateLabel == null) {
                break missingId;
            }

            id = R.id.fixedRateView;
            Text14Left fixedRateView = ViewBindings.findChildViewById(rootView, id);
            if (fixedRateView == null) {
                break missingId;
            }

            id = R.id.totalRateLabel;
            Text14EmphasisLeft totalRateLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalRateLabel == null) {
                break missingId;
            }

            id = R.id.totalRateView;
            Text14EmphasisLeft totalRateView = ViewBindings.findChildViewById(rootView, id);
            if (totalRateView == null) {
                break missingId;
            }

            // Reached only when all six children were found.
            return new ViewItemRateTieredDetailBinding((ConstraintLayout) rootView, bonusRateLabel, bonusRateView,
                    fixedRateLabel, fixedRateView, totalRateLabel, totalRateView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
