/*
 * Binds a generic product section into a tiles row. It hands the section's product list and a
 * product-click callback to the row's module view, which draws the tiles.
 */
package com.fenletra.productcatalogue.ui.product.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.commonbusiness.GenericProduct
import com.fenletra.productcatalogue.commonbusiness.GenericProductSectionContent
import com.fenletra.productcatalogue.commonbusiness.ProductSection
import com.fenletra.productcatalogue.ui.module.product.ProductsTilesModule

internal class ProductsTilesViewHolder(
        private val productClickListener: (GenericProduct) -> Unit,
        view: ViewBinding,
) : ProductViewHolder(view) {

    override fun bind(productSection: ProductSection?) {
        val sectionContent = productSection?.sectionContent

        // Only GenericProductSectionContent is drawn. Null, other content or a
        // non-ProductsTilesModule itemView leave a recycled row showing its earlier tiles.
        when (sectionContent) {
            is GenericProductSectionContent -> {
                (itemView as? ProductsTilesModule)?.apply {
                    populateView(
                            sectionContent.products,
                            productClickListener
                    )
                }
            }
        }
    }
}
