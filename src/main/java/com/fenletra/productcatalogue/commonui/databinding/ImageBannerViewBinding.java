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
 * Binding class for the {@code image_banner_view.xml} layout resource.
 */
public final class ImageBannerViewBinding implements ViewBinding {

    /**
     * Root view of the {@code image_banner_view.xml} layout.
     */
    private final ConstraintLayout rootView;

    /**
     * This is the banner image.
     */
    public final ImageView bannerImage;

    /**
     * This is the banner text container.
     */
    public final BannerInformationContainerBinding bannerInformationContainer;

    /**
     * Inflate a new instance of {@link ImageBannerViewBinding}.
     *
     * @param inflater The LayoutInflater instance that should inflate the layout.
     * @return A new instance of {@link ImageBannerViewBinding}.
     */
    public static ImageBannerViewBinding inflate(final LayoutInflater inflater) {
        // Delegates with a null parent; the root stays unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of {@link ImageBannerViewBinding}.
     *
     * @param inflater The LayoutInflater instance that should inflate the layout.
     * @param parent The ViewGroup to which the new View should be attached.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
     * @return A new instance of {@link ImageBannerViewBinding}.
     */
    public static ImageBannerViewBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {

        // Attachment is done separately with addView, so bind always receives the
        // image_banner_view root.
        final View inflatedView = inflater.inflate(
                CommonUiResourceIds.layout.image_banner_view, parent, false);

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
     * Create a new {@link ImageBannerViewBinding} instance.
     *
     * @param root the root view of the layout.
     * @param bannerImage This is the banner image.
     * @param bannerInformationContainer This is the banner text container.
     */
    private ImageBannerViewBinding(final ConstraintLayout root,
            final ImageView bannerImage,
            final BannerInformationContainerBinding bannerInformationContainer) {

        this.rootView = root;
        this.bannerImage = bannerImage;
        this.bannerInformationContainer = bannerInformationContainer;
    }

    /**
     * Bind the {@link ImageBannerViewBinding} to the supplied root view.
     *
     * @param rootView The root view of the {@code image_banner_view.xml} layout.
     * @return A new instance of {@link ImageBannerViewBinding} for the supplied
     * root view.
     */
    public static ImageBannerViewBinding bind(final View rootView) {

        // The image is checked first, so a layout missing both views reports banner_image.
        int id = CommonUiResourceIds.ViewIds.banner_image;
        final ImageView bannerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);

        if (bannerImage != null) {

            id = CommonUiResourceIds.ViewIds.banner_information_container;
            final View inflatedBannerInformationContainer = ViewBindings.findChildViewById(rootView, id);

            if (inflatedBannerInformationContainer != null) {

                // The nested bind throws on a missing header or subtext inside the included
                // container, with its own message.
                final BannerInformationContainerBinding bannerInformationContainer =
                        BannerInformationContainerBinding.bind(inflatedBannerInformationContainer);

                return new ImageBannerViewBinding((ConstraintLayout) rootView, bannerImage, bannerInformationContainer);
            }
        }

        // Reached when the image or the container lookup fails; id holds whichever one was
        // missing.
        final String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
