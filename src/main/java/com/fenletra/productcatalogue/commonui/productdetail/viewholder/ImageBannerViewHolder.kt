/*
 * Binds image banner items to a row whose root view is an ImageBannerModule, handing over the
 * whole item, and any other item kind or root view leaves the row unchanged.
 */
package com.fenletra.productcatalogue.commonui.productdetail.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.commonui.module.banner.ImageBannerModule

internal class ImageBannerViewHolder(viewBinding: ViewBinding) :
    ProductDetailViewHolder(viewBinding) {

    override fun bind(productDetailListItem: ProductDetailDisplayItem) {
        if (productDetailListItem is ProductDetailDisplayItem.ProductDetailImageBanner) {
            (itemView as? ImageBannerModule)?.run {
                populateView(productDetailListItem)
            }
        }
    }
}
