package com.fenletra.productcatalogue.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.productcatalogue.commonui.CommonUiResourceIds;

/**
 * Binding class for the {@code horizontal_items_view_card.xml} layout resource.
 */
public final class HorizontalItemsViewCardBinding implements ViewBinding {

    /**
     * Root view of the {@code horizontal_items_view_card.xml} layout.
     */
    private final CardView rootView;

    /**
     * This is the card headline.
     */
    public final Text16EmphasisLeft cardHeadline;

    /**
     * This is the Imageview for the card.
     */
    public final ImageView cardImageview;

    /**
     * This is the card layout.
     */
    public final CardView cardRoot;

    /**
     * This is the card subtext.
     */
    public final Text14SecondaryLeft cardSubtext;

    /**
     * This is the container layout wrapper for card.
     */
    public final ConstraintLayout container;

    /**
     * Inflate a new instance of {@link HorizontalItemsViewCardBinding}.
     *
     * @param inflater The LayoutInflater instance that should inflate the layout.
     * @return A new instance of {@link HorizontalItemsViewCardBinding}.
     */
    public static HorizontalItemsViewCardBinding inflate(final LayoutInflater inflater) {
        // No parent is used, so the card root is returned detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of {@link HorizontalItemsViewCardBinding}.
     *
     * @param inflater The LayoutInflater instance that should inflate the layout.
     * @param parent The ViewGroup to which the new View should be attached.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
     * @return A new instance of {@link HorizontalItemsViewCardBinding}.
     */
    public static HorizontalItemsViewCardBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {

        // The layout is inflated without attaching, so the returned view is the CardView root that
        // bind casts; addView needs a non-null parent when attachToParent is true.
        final View inflatedView = inflater.inflate(
                CommonUiResourceIds.layout.horizontal_items_view_card, parent, false);

        if (attachToParent) {
            parent.addView(inflatedView);
        }

        return bind(inflatedView);
    }

    /** {@inheritDoc} */
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Create a new {@link HorizontalItemsViewCardBinding} instance.
     *
     * @param root the root view of the layout.
     * @param cardHeadline This is the card headline.
     * @param cardImageview This is the Imageview for the card.
     * @param cardRoot This is the card layout.
     * @param cardSubtext This is the card subtext.
     * @param container This is the container layout wrapper for card.
     */
    private HorizontalItemsViewCardBinding(final CardView root,
            final Text16EmphasisLeft cardHeadline,
            final ImageView cardImageview,
            final CardView cardRoot,
            final Text14SecondaryLeft cardSubtext,
            final ConstraintLayout container) {

        this.rootView = root;
        this.cardHeadline = cardHeadline;
        this.cardImageview = cardImageview;
        this.cardRoot = cardRoot;
        this.cardSubtext = cardSubtext;
        this.container = container;
    }

    /**
     * Bind the {@link HorizontalItemsViewCardBinding} to the supplied root view.
     *
     * @param rootView The root view of the {@code horizontal_items_view_card.xml} layout.
     * @return A new instance of {@link HorizontalItemsViewCardBinding} for the supplied
     * root view.
     */
    public static HorizontalItemsViewCardBinding bind(final View rootView) {

        // The lookups run headline, image, subtext, container; cardRoot needs no lookup, so id is
        // never set to card_root.
        int id = CommonUiResourceIds.ViewIds.card_headline;
        final Text16EmphasisLeft cardHeadline = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);

        if (cardHeadline != null) {

            id = CommonUiResourceIds.ViewIds.card_imageview;
            final ImageView cardImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);

            if (cardImageview != null) {

                // The root view itself is the card root.
                final CardView cardRoot = (CardView) rootView;

                // From here on, id tracks the subtext and then the container, so the failure
                // message names the view that was missing.
                id = CommonUiResourceIds.ViewIds.card_subtext;
                final Text14SecondaryLeft cardSubtext =
                        (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);

                if (cardSubtext != null) {

                    id = CommonUiResourceIds.ViewIds.container;
                    final ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

                    if (container != null) {
                        // cardRoot is passed twice, so getRoot() and the cardRoot field are always
                        // the same CardView.
                        return new HorizontalItemsViewCardBinding(cardRoot, cardHeadline, cardImageview,
                                cardRoot, cardSubtext, container);
                    }
                }
            }
        }

        // id is the last lookup tried, which is the one that returned null.
        final String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
