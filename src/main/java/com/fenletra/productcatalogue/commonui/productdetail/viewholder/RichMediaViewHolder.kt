/*
 * Binds rich media items to a row whose root view is a RichMediaModule, passing the item's
 * contentUrl and showDivider, and any other item kind or root view leaves the row unchanged.
 */
package com.fenletra.productcatalogue.commonui.productdetail.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.commonui.module.product.RichMediaModule

internal class RichMediaViewHolder(viewBinding: ViewBinding) : ProductDetailViewHolder(viewBinding) {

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
