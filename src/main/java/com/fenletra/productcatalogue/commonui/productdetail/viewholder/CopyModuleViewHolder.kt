/*
 * Binds copy items to a row whose root view is a CopyModule, forwarding the link callback given at
 * construction along with the item's copy data and divider flag.
 */
package com.fenletra.productcatalogue.commonui.productdetail.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.commonui.module.text.CopyModule

internal class CopyModuleViewHolder(
    viewBinding: ViewBinding,
    private val onLinkClicked: (deeplinkUrl: String, analyticsActionName: String) -> Unit,
) : ProductDetailViewHolder(viewBinding) {

    override fun bind(productDetailListItem: ProductDetailDisplayItem) {
        if (productDetailListItem is ProductDetailDisplayItem.CopyModuleItem) {
            (itemView as? CopyModule)?.run {
                populateCopyModule(
                    productDetailListItem.copyModuleData,
                    productDetailListItem.showDivider,
                    onLinkClicked
                )
            }
        } else {
            // Any item that is not a CopyModuleItem stops binding with an exception, whereas a
            // root view of another class is passed over without one.
            throw IllegalStateException("type not matching")
        }
    }
}
