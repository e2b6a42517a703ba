/*
 * Binds numbered list items to a row whose root view is a NumberedListModule, passing the item's
 * numberedListData and showDivider.
 */
package com.fenletra.productcatalogue.commonui.productdetail.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.commonui.module.text.NumberedListModule

internal class NumberedListViewHolder(viewBinding: ViewBinding) :
    ProductDetailViewHolder(viewBinding) {

    override fun bind(productDetailListItem: ProductDetailDisplayItem) {
        if (productDetailListItem is ProductDetailDisplayItem.NumberedListModuleItem) {
            (itemView as? NumberedListModule)?.run {
                populateNumberedList(
                    productDetailListItem.numberedListData,
                    productDetailListItem.showDivider
                )
            }
        } else {
            // An item of any other kind raises an exception, but a root view that is not a
            // NumberedListModule is simply skipped.
            throw IllegalStateException("type not matching")
        }
    }
}
