/*
 * Binds terms and conditions items to a row whose root view is a TermsAndConditionsModule, passing
 * the item's termsAndConditionsModuleData and showDivider.
 */
package com.fenletra.productcatalogue.commonui.productdetail.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.commonui.module.text.TermsAndConditionsModule

internal class TermsConditionsModuleViewHolder(viewBinding: ViewBinding) :
    ProductDetailViewHolder(viewBinding) {

    override fun bind(productDetailListItem: ProductDetailDisplayItem) {
        if (productDetailListItem is ProductDetailDisplayItem.TermsConditionsModuleItem) {
            (itemView as? TermsAndConditionsModule)?.run {
                populateTermsAndConditionsModule(
                    productDetailListItem.termsAndConditionsModuleData,
                    productDetailListItem.showDivider
                )
            }
        } else {
            // A mismatched item kind throws, while a root view of another class is skipped without
            // error.
            throw IllegalStateException("type not matching")
        }
    }
}
