/*
 * Binds card banner items to a row whose root view is a CardBannerModule, passing along the card
 * image URL, transition name and content description that are fixed when the holder is built.
 */
package com.fenletra.productcatalogue.commonui.productdetail.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.commonui.module.banner.CardBannerModule

internal class CardBannerViewHolder(
    cardBannerViewBinding: ViewBinding,
    val cardImageUrl: String?,
    val cardImageViewTransitionName: String?,
    val cardImageContentDescription: String?,
) :
    ProductDetailViewHolder(cardBannerViewBinding) {

    /**
     * Does nothing when the item is not a card banner or the root view is not a CardBannerModule,
     * so the row keeps whatever it showed before.
     */
    override fun bind(productDetailListItem: ProductDetailDisplayItem) {
        if (productDetailListItem is ProductDetailDisplayItem.ProductDetailCardBanner) {
            (itemView as? CardBannerModule)?.run {
                populateView(
                    productDetailListItem,
                    cardImageUrl,
                    cardImageViewTransitionName,
                    cardImageContentDescription
                )
            }
        }
    }

    /**
     * Passes only the item to the module, without the three image values that bind adds.
     */
    fun setBannerInformation(productDetailListItem: ProductDetailDisplayItem) {
        if (productDetailListItem is ProductDetailDisplayItem.ProductDetailCardBanner) {
            (itemView as? CardBannerModule)?.run {
                setBannerInformation(productDetailListItem)
            }
        }
    }
}
