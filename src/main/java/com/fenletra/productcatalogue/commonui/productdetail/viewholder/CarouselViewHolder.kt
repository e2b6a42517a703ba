/*
 * Binds carousel items to a row whose root view is a CarouselModule, forwarding the click callback
 * given at construction.
 */
package com.fenletra.productcatalogue.commonui.productdetail.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.commonui.module.product.CarouselModule

class CarouselViewHolder(
    viewBinding: ViewBinding,
    val carouselItemClickListener: (deeplinkUrl: String, analyticsActionName: String) -> Unit,
) : ProductDetailViewHolder(viewBinding) {

    /**
     * The item itself and its showDivider flag both go to the module, and any other item kind or
     * root view leaves the row untouched.
     */
    override fun bind(productDetailListItem: ProductDetailDisplayItem) {
        if (productDetailListItem is ProductDetailDisplayItem.CarouselModuleItem) {
            (itemView as? CarouselModule)?.run {
                populateView(
                    productDetailListItem,
                    carouselItemClickListener,
                    productDetailListItem.showDivider
                )
            }
        }
    }
}
