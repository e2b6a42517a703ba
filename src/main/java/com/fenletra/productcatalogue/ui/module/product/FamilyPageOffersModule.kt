/*
 * Draws the offer banner from one inflated binding, whose root is re-added on each populateView
 * call. The view switches between a loading state and a filled, clickable state. bannerHeader
 * hands the binding's header view to BaseBanner.
 */
package com.fenletra.productcatalogue.ui.module.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.view.isVisible
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.productcatalogue.commonui.databinding.ImageBannerViewBinding
import com.fenletra.productcatalogue.commonui.extensions.loadUrl
import com.fenletra.productcatalogue.commonui.module.banner.BaseBanner
import com.fenletra.productcatalogue.commonui.productdetail.model.FamilyPageOffer

/**
 * The offer image module of the family and snapshot pages: the section label over the targeted
 * offer's image and strap line. Without an offer yet, the image shows the loading shimmer.
 */
class FamilyPageOffersModule(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBanner(context, attrs) {

    /**
     * Inflated once with no parent and then reused, so each populate call updates the same views.
     */
    private val imageBannerViewBinding = ImageBannerViewBinding.inflate(LayoutInflater.from(context))

    override val bannerHeader: TextView
        get() = imageBannerViewBinding.bannerInformationContainer.bannerHeader

    fun populateView(familyPageOffer: FamilyPageOffer?, offerClickListener: (TargetedOffer) -> Unit) {
        // Removing first keeps the single root from being added twice. Adding a view that still
        // has a parent throws.
        removeAllViews()
        val targetedOffer = familyPageOffer?.targetedOffer
        imageBannerViewBinding.apply {
            // The label and strap line stay hidden while there is no offer, which leaves only the
            // shimmering image.
            bannerInformationContainer.root.isVisible = targetedOffer != null
            if (targetedOffer == null) {
                bannerImage.setImageDrawable(shimmerDrawable)
                // Clearing the listener stops a tap on a loading banner from reporting an earlier
                // offer.
                root.setOnClickListener(null)
            } else {
                setBannerHeaderText(familyPageOffer.label)
                bannerInformationContainer.bannerSubtext.text = targetedOffer.strapLine
                // The shimmer is also the placeholder, so it stays visible until the image
                // arrives.
                bannerImage.loadUrl(
                    url = targetedOffer.imageFullImagePath ?: "",
                    placeholderDrawable = shimmerDrawable
                )
                // The lambda captures this offer, so a tap reports the offer bound by this call.
                root.setOnClickListener { offerClickListener(targetedOffer) }
            }
        }
        addView(imageBannerViewBinding.root)
    }
}
