package com.fenletra.productcatalogue.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.productcatalogue.commonui.CommonUiResourceIds;

/**
 * Binding class for the {@code banner_information_container.xml} layout resource.
 */
public final class BannerInformationContainerBinding implements ViewBinding {

    /**
     * Root view of the {@code banner_information_container.xml} layout.
     */
    private final ConstraintLayout rootView;

    /**
     * This is the heading for the banner.
     */
    public final Text24EmphasisLeft bannerHeader;

    /**
     * This is the subcopy for the banner.
     */
    public final Text14Left bannerSubtext;

    /**
     * Inflate a new instance of {@link BannerInformationContainerBinding}.
     *
     * @param inflater The LayoutInflater instance that should inflate the layout.
     * @return A new instance of {@link BannerInformationContainerBinding}.
     */
    public static BannerInformationContainerBinding inflate(final LayoutInflater inflater) {
        // No parent is given, so the root takes no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of {@link BannerInformationContainerBinding}.
     *
     * @param inflater The LayoutInflater instance that should inflate the layout.
     * @param parent The ViewGroup to which the new View should be attached.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
     * @return A new instance of {@link BannerInformationContainerBinding}.
     */
    public static BannerInformationContainerBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {

        // The view is always inflated with attachToParent false and added by hand afterwards, so
        // the inflated root, not the parent, is what gets bound. When attachToParent is true,
        // parent must not be null.
        final View inflatedView = inflater.inflate(
                CommonUiResourceIds.layout.banner_information_container, parent, false);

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
     * Create a new {@link BannerInformationContainerBinding} instance.
     *
     * @param root the root view of the layout.
     * @param bannerHeader This is the heading for the banner.
     * @param bannerSubtext This is the subcopy for the banner.
     */
    private BannerInformationContainerBinding(final ConstraintLayout root,
            final Text24EmphasisLeft bannerHeader,
            final Text14Left bannerSubtext) {

        this.rootView = root;
        this.bannerHeader = bannerHeader;
        this.bannerSubtext = bannerSubtext;
    }

    /**
     * Bind the {@link BannerInformationContainerBinding} to the supplied root view.
     *
     * @param rootView The root view of the {@code banner_information_container.xml} layout.
     * @return A new instance of {@link BannerInformationContainerBinding} for the supplied
     * root view.
     */
    public static BannerInformationContainerBinding bind(final View rootView) {

        // id is reassigned before each lookup so the exception below names the first view that was
        // not found.
        int id = CommonUiResourceIds.ViewIds.banner_header;
        final Text24EmphasisLeft bannerHeader = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);

        if (bannerHeader != null) {

            id = CommonUiResourceIds.ViewIds.banner_subtext;
            final Text14Left bannerSubtext = (Text14Left) ViewBindings.findChildViewById(rootView, id);

            if (bannerSubtext != null) {
                // The root is cast without a check; binding a view that is not a ConstraintLayout
                // throws ClassCastException.
                return new BannerInformationContainerBinding((ConstraintLayout) rootView, bannerHeader, bannerSubtext);
            }
        }

        // Reached only when a lookup returns null, and id then holds the missing view's id.
        final String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
