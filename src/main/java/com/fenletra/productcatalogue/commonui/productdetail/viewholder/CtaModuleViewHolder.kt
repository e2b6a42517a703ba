/*
 * Binds call-to-action items to a row whose root view is a CTAModule, supplying the text and
 * deeplink for a primary and a secondary button, plus the shared click callback.
 */
package com.fenletra.productcatalogue.commonui.productdetail.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.commonui.module.text.CTAModule

internal class CtaModuleViewHolder(
    viewBinding: ViewBinding,
    private val onButtonClick: (deeplinkUrl: String, analyticsActionName: String) -> Unit,
) : ProductDetailViewHolder(viewBinding) {

    override fun bind(productDetailListItem: ProductDetailDisplayItem) {
        if (productDetailListItem is ProductDetailDisplayItem.CtaModuleItem) {
            (itemView as? CTAModule)?.run {
                // Named arguments keep each button's text next to its own deeplink, so the primary
                // and secondary pairs stay matched.
                populateCTAModule(
                    primaryButtonText = productDetailListItem.primaryButtonText,
                    primaryButtonDeeplink = productDetailListItem.primaryDeeplinkUrl,
                    secondaryButtonText = productDetailListItem.secondaryButtonText,
                    secondaryButtonDeeplink = productDetailListItem.secondaryDeeplinkUrl,
                    showDivider = productDetailListItem.showDivider,
                    onButtonClick = onButtonClick,
                )
            }
        } else {
            // A non-matching item kind throws, while a root view of another class is skipped
            // quietly.
            throw IllegalStateException("type not matching")
        }
    }
}
