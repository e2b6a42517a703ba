package com.fenletra.productcatalogue.commonui.productdetail.viewholder

import E2.a_2
import com.fenletra.productcatalogue.commonui.module.product.ContactUsModule
import com.fenletra.productcatalogue.commonui.productdetail.model.ContactUsData

/**
 * Taps hand back the item's ContactUsData to the listener.
 */
internal class ContactUsViewHolder(
    viewBinding: a_2,
    val contactUsClickListener: (contactUsData: ContactUsData) -> Unit,
) : ProductDetailViewHolder(viewBinding) {

    /**
     * A wrong item type or a root view that is not a ContactUsModule leaves the row unbound
     * without error.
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
