/*
 * Shows a text-only banner. The headline goes into textBannerHeadline through the base class, and
 * the information container supplies only the subtext and background. The single reused binding
 * root is re-attached on each populateView call.
 */
package com.fenletra.productcatalogue.commonui.module.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fenletra.productcatalogue.commonui.R as CommonUiResourceIds
import com.fenletra.productcatalogue.commonui.databinding.TextBannerViewBinding
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem

class TextBannerModule(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBanner(context, attrs) {

    private val textBannerViewBinding = TextBannerViewBinding.inflate(LayoutInflater.from(context))

    fun populateView(productDetailListItem: ProductDetailDisplayItem.ProductDetailTextBanner) {
        // Removes the root added by an earlier call so the addView below does not fail on a view
        // that already has a parent.
        removeAllViews()
        setBannerHeaderText(productDetailListItem.headline)

        textBannerViewBinding.apply {
            // Banner information
            bannerInformationContainer.apply {
                // The headline is shown by textBannerHeadline, so the container's own header is hidden.
                bannerHeader.visibility = View.GONE

                // Set the subtext
                bannerSubtext.text = productDetailListItem.subtext

                // Rounded background
                root.background = ContextCompat.getDrawable(
                    context,
                    CommonUiResourceIds.drawable.banner_information_container_background
                )
            }
        }

        addView(textBannerViewBinding.root)
    }

    /**
     * Points the base class at the standalone headline, not the container's header that
     * populateView hides.
     */
    override val bannerHeader: TextView
        get() = textBannerViewBinding.textBannerHeadline

    override fun getRootView(): ConstraintLayout = textBannerViewBinding.root
}
