package com.fenletra.productcatalogue.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.productcatalogue.commonui.CommonUiResourceIds;

/**
 * Binding class for the {@code feature_benefit_item.xml} layout resource.
 */
public final class FeatureBenefitItemBinding implements ViewBinding {

    /**
     * Root view of the {@code feature_benefit_item.xml} layout.
     */
    private final ConstraintLayout rootView;

    /**
     * This is the name of the feature and benefit that goes with a pictogram.
     */
    public final Text14Left featureBenefitName;

    /**
     * This is the pictogram for the feature.
     */
    public final ImageView featureBenefitPictogram;

    /**
     * This is the gray background circle for the feature.
     */
    public final ImageView grayCircle;

    /**
     * Inflate a new instance of {@link FeatureBenefitItemBinding}.
     *
     * @param inflater The LayoutInflater instance that should inflate the layout.
     * @return A new instance of {@link FeatureBenefitItemBinding}.
     */
    public static FeatureBenefitItemBinding inflate(final LayoutInflater inflater) {
        // Delegates with no parent, so the caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of {@link FeatureBenefitItemBinding}.
     *
     * @param inflater The LayoutInflater instance that should inflate the layout.
     * @param parent The ViewGroup to which the new View should be attached.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
     * @return A new instance of {@link FeatureBenefitItemBinding}.
     */
    public static FeatureBenefitItemBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {

        // attachToParent is handled by addView after inflation, so bind always gets the item root;
        // a true flag needs a non-null parent.
        final View inflatedView = inflater.inflate(
                CommonUiResourceIds.layout.feature_benefit_item, parent, false);

        if (attachToParent) {
            parent.addView(inflatedView);
        }

        return bind(inflatedView);
    }

    /** {@inheritDoc} */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Create a new {@link FeatureBenefitItemBinding} instance.
     *
     * @param root the root view of the layout.
     * @param featureBenefitName This is the name of the feature and benefit that goes with a pictogram.
     * @param featureBenefitPictogram This is the pictogram for the feature.
     * @param grayCircle This is the gray background circle for the feature.
     */
    private FeatureBenefitItemBinding(final ConstraintLayout root,
            final Text14Left featureBenefitName,
            final ImageView featureBenefitPictogram,
            final ImageView grayCircle) {

        this.rootView = root;
        this.featureBenefitName = featureBenefitName;
        this.featureBenefitPictogram = featureBenefitPictogram;
        this.grayCircle = grayCircle;
    }

    /**
     * Bind the {@link FeatureBenefitItemBinding} to the supplied root view.
     *
     * @param rootView The root view of the {@code feature_benefit_item.xml} layout.
     * @return A new instance of {@link FeatureBenefitItemBinding} for the supplied
     * root view.
     */
    public static FeatureBenefitItemBinding bind(final View rootView) {

        // The three views are looked up in a fixed order, and the first one missing ends the
        // chain.
        int id = CommonUiResourceIds.ViewIds.feature_benefit_name;
        final Text14Left featureBenefitName = (Text14Left) ViewBindings.findChildViewById(rootView, id);

        if (featureBenefitName != null) {

            id = CommonUiResourceIds.ViewIds.feature_benefit_pictogram;
            final ImageView featureBenefitPictogram = (ImageView) ViewBindings.findChildViewById(rootView, id);

            if (featureBenefitPictogram != null) {

                id = CommonUiResourceIds.ViewIds.gray_circle;
                final ImageView grayCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);

                if (grayCircle != null) {
                    // All three children must be present; the root is cast to ConstraintLayout
                    // without a check.
                    return new FeatureBenefitItemBinding((ConstraintLayout) rootView, featureBenefitName,
                            featureBenefitPictogram, grayCircle);
                }
            }
        }

        // The message names whichever of the name, pictogram or gray circle id was last assigned,
        // which is the view that was missing.
        final String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
