package com.fenletra.productcatalogue.commonui.productdetail.viewholder

import E2.a_2
import com.fenletra.productcatalogue.commonui.module.text.NumberedListModule

internal class NumberedListViewHolder(viewBinding: a_2) :
    ProductDetailViewHolder(viewBinding) {

    /**
     * List data and divider flag come straight from the item.
     */
    override fun bind(productDetailListItem: ProductDetailDisplayItem) {
        if (productDetailListItem is ProductDetailDisplayItem.NumberedListModuleItem) {
            (itemView as? NumberedListModule)?.run {
                populateNumberedList(
                    productDetailListItem.numberedListData,
                    productDetailListItem.showDivider
                )
            }
        } else {
            // A wrong item type throws; a root view of another class is ignored.
            throw IllegalStateException("type not matching")
        }
    }
}
