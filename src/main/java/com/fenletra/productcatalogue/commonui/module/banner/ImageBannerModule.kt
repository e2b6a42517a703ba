/*
 * Shows a banner image with a headline and subtext. populateView writes the header through the
 * base class, fills the single reused binding and starts the image load with the shimmer
 * placeholder. It then re-attaches the binding's root as the only child.
 */
package com.fenletra.productcatalogue.commonui.module.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenletra.productcatalogue.commonui.R as CommonUiResourceIds
import com.fenletra.productcatalogue.commonui.databinding.ImageBannerViewBinding
import com.fenletra.productcatalogue.commonui.extensions.loadUrl
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem

class ImageBannerModule(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBanner(context, attrs) {

    /**
     * Inflated once with no parent, so the root is re-added rather than re-inflated on each
     * populateView call.
     */
    private val imageBannerViewBinding = ImageBannerViewBinding.inflate(LayoutInflater.from(context))

    fun populateView(productDetailImageBanner: ProductDetailDisplayItem.ProductDetailImageBanner) {
        setBannerHeaderText(productDetailImageBanner.headline)
        // Detaches the root added earlier; re-adding a view that still has a parent would throw.
        removeAllViews()

        imageBannerViewBinding.apply {
            // Image banner information
            bannerInformationContainer.apply {
                // Set the banner subtext
                bannerSubtext.text = productDetailImageBanner.subtext

                // Rounded background
                root.background = ContextCompat.getDrawable(
                    context,
                    CommonUiResourceIds.drawable.banner_information_container_background
                )
            }

            // Banner image
            bannerImage.loadUrl(
                url = productDetailImageBanner.imageUrl,
                placeholderDrawable = shimmerDrawable
            )
        }

        addView(imageBannerViewBinding.root)
    }

    /**
     * The content description set by setBannerHeaderText lands on this view inside the information
     * container.
     */
    override val bannerHeader: TextView
        get() = imageBannerViewBinding.bannerInformationContainer.bannerHeader

    override fun getRootView(): ConstraintLayout = imageBannerViewBinding.root
}
