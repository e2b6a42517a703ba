/*
 * Binds rates highlight items to a row whose root view is a RatesHighlightModule, passing the
 * item's ratesHighlightData and showDivider, and other item kinds or root views leave the row
 * unchanged.
 */
package com.fenletra.productcatalogue.commonui.productdetail.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.commonui.module.product.RatesHighlightModule

internal class RatesHighlightViewHolder(viewBinding: ViewBinding) :
    ProductDetailViewHolder(viewBinding) {

    override fun bind(productDetailListItem: ProductDetailDisplayItem) {
        if (productDetailListItem is ProductDetailDisplayItem.RatesHighlightModuleItem) {
            (itemView as? RatesHighlightModule)?.run {
                populateView(
                    productDetailListItem.ratesHighlightData,
                    productDetailListItem.showDivider
                )
            }
        }
    }
}
