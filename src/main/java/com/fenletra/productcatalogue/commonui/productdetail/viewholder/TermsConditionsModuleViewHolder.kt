package com.fenletra.productcatalogue.commonui.productdetail.viewholder

import E2.a_2
import com.fenletra.productcatalogue.commonui.module.text.TermsAndConditionsModule

internal class TermsConditionsModuleViewHolder(viewBinding: a_2) :
    ProductDetailViewHolder(viewBinding) {

    /**
     * Terms data and divider flag are passed as given.
     */
    override fun bind(productDetailListItem: ProductDetailDisplayItem) {
        if (productDetailListItem is ProductDetailDisplayItem.TermsConditionsModuleItem) {
            (itemView as? TermsAndConditionsModule)?.run {
                populateTermsAndConditionsModule(
                    productDetailListItem.termsAndConditionsModuleData,
                    productDetailListItem.showDivider
                )
            }
        } else {
            // A wrong item type throws; a root view of another class is skipped.
            throw IllegalStateException("type not matching")
        }
    }
}
