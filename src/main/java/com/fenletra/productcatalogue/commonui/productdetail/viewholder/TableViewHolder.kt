/*
 * Binds table items to a row whose root view is a TableModule, passing the item's variant and
 * tableData without any showDivider flag, and other item kinds or root views leave the row
 * unchanged.
 */
package com.fenletra.productcatalogue.commonui.productdetail.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.commonui.module.table.TableModule

class TableViewHolder(viewBinding: ViewBinding) :
    ProductDetailViewHolder(viewBinding) {

    override fun bind(productDetailListItem: ProductDetailDisplayItem) {
        if (productDetailListItem is ProductDetailDisplayItem.TableModuleItem) {
            (itemView as? TableModule)?.run {
                populateView(
                    productDetailListItem.variant,
                    productDetailListItem.tableData
                )
            }
        }
    }
}
