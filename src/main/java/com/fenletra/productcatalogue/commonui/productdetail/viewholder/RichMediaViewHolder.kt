package com.fenletra.productcatalogue.commonui.productdetail.viewholder

import E2.a_2
import com.fenletra.productcatalogue.commonui.module.product.RichMediaModule

/**
 * Holder for a rich media row.
 */
internal class RichMediaViewHolder(viewBinding: a_2) : ProductDetailViewHolder(viewBinding) {

    /**
     * Only the content url and divider flag reach the module; mismatches are ignored.
     */
    override fun bind(productDetailListItem: ProductDetailDisplayItem) {
        if (productDetailListItem is ProductDetailDisplayItem.RichMediaModuleItem) {
            (itemView as? RichMediaModule)?.run {
                populateView(
                    productDetailListItem.contentUrl,
                    productDetailListItem.showDivider
                )
            }
        }
    }
}
