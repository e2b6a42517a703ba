/*
 * Shows a card image with an optional headline and subtext. populateView detaches the single
 * inflated layout and hides the information block unless both headline and subtext are non-empty.
 * It then loads the image with the base shimmer placeholder and a card drawable on error, sets the
 * shared-element transition name and re-adds the layout. Because one binding is reused across
 * calls, visibility set in one call carries into the next unless it is changed again.
 */
package com.fenletra.productcatalogue.commonui.module.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.setCornerRadius
import com.fenletra.productcatalogue.commonui.R as CommonUiResourceIds
import com.fenletra.productcatalogue.commonui.databinding.CardBannerViewBinding
import com.fenletra.productcatalogue.commonui.extensions.loadUrl
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem

class CardBannerModule(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBanner(context, attrs) {

    /**
     * Inflated once with this as parent only for layout params; the same root is re-added on each
     * populateView call.
     */
    private val cardBannerViewBinding = CardBannerViewBinding.inflate(LayoutInflater.from(context), this, false)

    fun populateView(
        productDetailListItem: ProductDetailDisplayItem.ProductDetailCardBanner,
        cardImageUrl: String?,
        cardImageViewTransitionName: String?,
        cardImageContentDescription: String?
    ) {
        // Detaches the root added by an earlier call; addView below would throw if the root still
        // had a parent.
        removeAllViews()

        // Handling the visibility of the card information
        with(cardBannerViewBinding) {
            (productDetailListItem.headline.isEmpty() || productDetailListItem.subtext.isEmpty())
                .let { isEmpty ->
                    if (isEmpty) {
                        // Either field being empty hides the whole block, e.g. headline "Gold"
                        // with subtext "" hides it and leaves the header text unchanged.
                        bannerInformationContainer.root.visibility = View.GONE
                    } else {
                        setBannerInformation(productDetailListItem)
                    }
                }

            // Loading the card image
            val cardImageView = cardBannerImageview

            val placeHolder = ResourcesCompat.getDrawable(
                cardImageView.resources,
                CommonUiResourceIds.drawable.card_debit,
                cardImageView.context.theme
            )
            // With a null URL no load starts, so nothing here changes the image or its content
            // description.
            if (null != cardImageUrl && null != placeHolder) {
                // The content description is set only when loading ends: the caller's text on
                // success, the default card string on failure.
                cardImageView.loadUrl(
                    url = cardImageUrl,
                    placeholderDrawable = shimmerDrawable,
                    errorDrawable = placeHolder,
                    onLoadingFinished = { cardImageView.contentDescription = cardImageContentDescription },
                    onLoadingFailed = {
                        cardImageView.contentDescription =
                            cardImageView.context.resources.getString(
                                CommonUiResourceIds.string.default_white_coloured_card
                            )
                    }
                )
            }
            // Runs even when no image was loaded; a null name is passed through as is.
            ViewCompat.setTransitionName(cardImageView, cardImageViewTransitionName)
        }

        addView(cardBannerViewBinding.root)
    }

    // Set the headline for the card information
    fun setBannerInformation(productDetailListItem: ProductDetailDisplayItem.ProductDetailCardBanner) {
        setBannerHeaderText(productDetailListItem.headline)

        with(cardBannerViewBinding.bannerInformationContainer) {
            // Set the subtext
            bannerSubtext.text = productDetailListItem.subtext

            // Rounded background
            root.setCornerRadius(R.dimen.corner_radius_rounded16)

            // Undoes the GONE set by an earlier call that had an empty field.
            if (root.visibility == View.GONE) {
                root.visibility = View.VISIBLE
            }
        }
    }

    override val bannerHeader: TextView
        get() = cardBannerViewBinding.bannerInformationContainer.bannerHeader

    /**
     * Returns the inflated layout instead of View's default topmost view.
     */
    override fun getRootView(): ConstraintLayout = cardBannerViewBinding.root
}
