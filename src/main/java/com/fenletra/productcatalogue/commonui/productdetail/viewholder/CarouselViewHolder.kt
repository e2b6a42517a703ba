package com.fenletra.productcatalogue.commonui.productdetail.viewholder

import E2.a_2
import com.fenletra.productcatalogue.commonui.module.product.CarouselModule

/**
 * Carousel taps report a deeplink url and an analytics action name.
 */
class CarouselViewHolder(
    viewBinding: a_2,
    val carouselItemClickListener: (deeplinkUrl: String, analyticsActionName: String) -> Unit,
) : ProductDetailViewHolder(viewBinding) {

    /**
     * A mismatched item or a root view that is not a CarouselModule is silently skipped rather
     * than thrown on.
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
