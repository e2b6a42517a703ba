package com.fenletra.productcatalogue.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.productcatalogue.commonui.CommonUiResourceIds;

/**
 * Binding class for the {@code card_banner_view.xml} layout resource.
 */
public final class CardBannerViewBinding implements ViewBinding {

    /**
     * Root view of the {@code card_banner_view.xml} layout.
     */
    private final ConstraintLayout rootView;

    /**
     * The content of the banner.
     */
    public final BannerInformationContainerBinding bannerInformationContainer;

    /**
     * This is the background image for the banner.
     */
    public final ImageView cardBannerImageview;

    /**
     * Inflate a new instance of {@link CardBannerViewBinding}.
     *
     * @param inflater The LayoutInflater instance that should inflate the layout.
     * @return A new instance of {@link CardBannerViewBinding}.
     */
    public static CardBannerViewBinding inflate(final LayoutInflater inflater) {
        // With a null parent and no attachment, the caller owns adding the root to a hierarchy.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of {@link CardBannerViewBinding}.
     *
     * @param inflater The LayoutInflater instance that should inflate the layout.
     * @param parent The ViewGroup to which the new View should be attached.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
     * @return A new instance of {@link CardBannerViewBinding}.
     */
    public static CardBannerViewBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {

        // Inflating unattached and then calling addView keeps the return value the inflated root,
        // so bind receives the card_banner_view root.
        final View inflatedView = inflater.inflate(
                CommonUiResourceIds.layout.card_banner_view, parent, false);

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
     * Create a new {@link CardBannerViewBinding} instance.
     *
     * @param root the root view of the layout.
     * @param bannerInformationContainer The content of the banner.
     * @param cardBannerImageview This is the background image for the banner.
     */
    private CardBannerViewBinding(final ConstraintLayout root,
            final BannerInformationContainerBinding bannerInformationContainer,
            final ImageView cardBannerImageview) {

        this.rootView = root;
        this.bannerInformationContainer = bannerInformationContainer;
        this.cardBannerImageview = cardBannerImageview;
    }

    /**
     * Bind the {@link CardBannerViewBinding} to the supplied root view.
     *
     * @param rootView The root view of the {@code card_banner_view.xml} layout.
     * @return A new instance of {@link CardBannerViewBinding} for the supplied
     * root view.
     */
    public static CardBannerViewBinding bind(final View rootView) {

        // The banner container is an included layout, so its view is found here and bound through
        // its own binding class.
        int id = CommonUiResourceIds.ViewIds.banner_information_container;
        final View inflatedBannerInformationContainer = ViewBindings.findChildViewById(rootView, id);

        if (inflatedBannerInformationContainer != null) {

            // A nested bind throws its own NullPointerException if the included layout lacks its
            // header or subtext, before the image view is checked.
            final BannerInformationContainerBinding bannerInformationContainer =
                    BannerInformationContainerBinding.bind(inflatedBannerInformationContainer);

            id = CommonUiResourceIds.ViewIds.card_banner_imageview;
            final ImageView cardBannerImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);

            if (cardBannerImageview != null) {
                return new CardBannerViewBinding((ConstraintLayout) rootView, bannerInformationContainer,
                        cardBannerImageview);
            }
        }

        // id holds the id of the lookup that failed: either the container or the card image view.
        final String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
