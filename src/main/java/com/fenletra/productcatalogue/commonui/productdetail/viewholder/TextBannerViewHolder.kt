/*
 * Binds text banner items to a row whose root view is a TextBannerModule, handing over the whole
 * item, and any other item kind or root view leaves the row unchanged.
 */
package com.fenletra.productcatalogue.commonui.productdetail.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.commonui.module.banner.TextBannerModule

internal class TextBannerViewHolder(viewBinding: ViewBinding) : ProductDetailViewHolder(viewBinding) {

    override fun bind(productDetailListItem: ProductDetailDisplayItem) {
        if (productDetailListItem is ProductDetailDisplayItem.ProductDetailTextBanner) {
            (itemView as? TextBannerModule)?.run {
                populateView(productDetailListItem)
            }
        }
    }
}
