/*
 * Binds the view_item_rate_flat layout to typed view references. inflate creates the layout's
 * ConstraintLayout root and passes it to bind. bind looks up seven required children by ID and
 * stores them, with the root, in the final fields of a new instance. The instance holds no other
 * state, so callers read the public fields directly once they have it. A missing child makes bind
 * throw a NullPointerException that names the first ID not found.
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
 * DataBinding class for interacting with view_item_rate_flat.xml
 */
public final class ViewItemRateFlatBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts whatever view it receives to ConstraintLayout, so a
     * root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bonusLayout;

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
     * Inflates with no parent, so LayoutInflater ignores the root's layout attributes from XML
     * until some container adds the view.
     */
    @NonNull
    public static ViewItemRateFlatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemRateFlatBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater would
        // otherwise return the parent instead of the new root; the parent still supplies layout
        // params. The addView below does the attach and needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(com.fenletra.accounts.details.ui.R.layout.view_item_rate_flat, parent, false);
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

    private ViewItemRateFlatBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bonusLayout,
            @NonNull Text14Left bonusRateLabel,
            @NonNull Text14Left bonusRateView,
            @NonNull Text14Left fixedRateLabel,
            @NonNull Text14Left fixedRateView,
            @NonNull Text14EmphasisLeft totalRateLabel,
            @NonNull Text14EmphasisLeft totalRateView
    ) {
        this.rootView = rootView;
        this.bonusLayout = bonusLayout;
        this.bonusRateLabel = bonusRateLabel;
        this.bonusRateView = bonusRateView;
        this.fixedRateLabel = fixedRateLabel;
        this.fixedRateView = fixedRateView;
        this.totalRateLabel = totalRateLabel;
        this.totalRateView = totalRateView;
    }

    @NonNull
    public static ViewItemRateFlatBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the ID that failed. For example,
        // if bonusLayout is found but bonusRateLabel is not, id is R.id.bonusRateLabel and the
        // message ends with a full resource name of the form package:id/bonusRateLabel.
        missingId: {
            id = R.id.bonusLayout;
            ConstraintLayout bonusLayout = ViewBindings.findChildViewById(rootView, id);
            if (bonusLayout == null) {
                break missingId;
            }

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

            // Reached only when all seven lookups succeeded.
            return new ViewItemRateFlatBinding((ConstraintLayout) rootView, bonusLayout, bonusRateLabel,
                    bonusRateView, fixedRateLabel, fixedRateView, totalRateLabel, totalRateView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
