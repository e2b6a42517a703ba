/*
 * Binds features-and-benefits items to a row whose root view is a FeaturesAndBenefitsModule,
 * passing the item's featuresBenefits and showDivider.
 */
package com.fenletra.productcatalogue.commonui.productdetail.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.commonui.module.product.FeaturesAndBenefitsModule

internal class FeaturesAndBenefitsViewHolder(view: ViewBinding) :
    ProductDetailViewHolder(view) {

    override fun bind(productDetailListItem: ProductDetailDisplayItem) {
        if (productDetailListItem is ProductDetailDisplayItem.FeaturesAndBenefitsModuleItem) {
            (itemView as? FeaturesAndBenefitsModule)?.run {
                populateView(
                    productDetailListItem.featuresBenefits,
                    productDetailListItem.showDivider
                )
            }
        } else {
            // Other item kinds throw, while a root view of another class is skipped without an
            // error.
            throw IllegalStateException("type not matching")
        }
    }
}
