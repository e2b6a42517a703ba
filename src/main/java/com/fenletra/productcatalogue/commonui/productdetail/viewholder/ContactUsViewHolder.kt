/*
 * Binds contact-us items to a row whose root view is a ContactUsModule, handing the item's
 * ContactUsData and the click callback to the module.
 */
package com.fenletra.productcatalogue.commonui.productdetail.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.commonui.module.product.ContactUsModule
import com.fenletra.productcatalogue.commonui.productdetail.model.ContactUsData

internal class ContactUsViewHolder(
    viewBinding: ViewBinding,
    val contactUsClickListener: (contactUsData: ContactUsData) -> Unit,
) : ProductDetailViewHolder(viewBinding) {

    /**
     * Only the item's contactUsData and showDivider are passed on, and a different item kind or
     * root view leaves the row as it was.
     */
    override fun bind(productDetailListItem: ProductDetailDisplayItem) {
        if (productDetailListItem is ProductDetailDisplayItem.ContactUsModuleItem) {
            (itemView as? ContactUsModule)?.run {
                populateView(
                    productDetailListItem.contactUsData,
                    contactUsClickListener,
                    productDetailListItem.showDivider
                )
            }
        }
    }
}
