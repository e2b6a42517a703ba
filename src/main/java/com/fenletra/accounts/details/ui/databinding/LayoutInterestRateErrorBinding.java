/*
 * Binds the layout_interest_rate_error layout, a ConstraintLayout root with an error icon, a title
 * and a description. Either inflate overload ends in bind, which finds the three children by id
 * and fails with a NullPointerException naming the first one absent. bind reuses the root as the
 * layout field, so getRoot and layout always return the same object.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class LayoutInterestRateErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Text14Left errorDescriptionView;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final Text16EmphasisLeft errorTitleView;

    /**
     * The same object as rootView. bind assigns it from the root rather than from an id lookup.
     */
    @NonNull
    public final ConstraintLayout layout;

    private LayoutInterestRateErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull Text14Left errorDescriptionView, @NonNull ImageView errorIcon,
            @NonNull Text16EmphasisLeft errorTitleView, @NonNull ConstraintLayout layout) {
        this.rootView = rootView;
        this.errorDescriptionView = errorDescriptionView;
        this.errorIcon = errorIcon;
        this.errorTitleView = errorTitleView;
        this.layout = layout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInterestRateErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches. addView runs afterwards only when attachToParent is true, and that
     * path needs a non-null parent.
     */
    @NonNull
    public static LayoutInterestRateErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_interest_rate_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInterestRateErrorBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported by its resource name.
        int id;
        // id is set before each of the three lookups, so a break leaves it on the view that was
        // missing. For example, if errorIcon is absent, errorDescriptionView has already been
        // found and the message names errorIcon's resource.
        missingId: {
            id = R.id.errorDescriptionView;
            Text14Left errorDescriptionView = (Text14Left) ViewBindings.findChildViewById(rootView, id);
            if (errorDescriptionView == null) {
                break missingId;
            }

            id = R.id.errorIcon;
            ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }

            id = R.id.errorTitleView;
            Text16EmphasisLeft errorTitleView = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (errorTitleView == null) {
                break missingId;
            }

            // The root itself also serves as the layout field.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // The root was already cast for layout just above, so by this point it is known to be
            // a ConstraintLayout. A root of another class would have thrown ClassCastException on
            // that earlier cast.
            return new LayoutInterestRateErrorBinding((ConstraintLayout) rootView,
                    errorDescriptionView, errorIcon, errorTitleView, layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
