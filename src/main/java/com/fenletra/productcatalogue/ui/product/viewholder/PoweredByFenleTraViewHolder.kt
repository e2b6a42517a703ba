/*
 * Binds a powered-by section into its list row. It hands the section content and a card-click
 * callback to the row's module view, which does the drawing.
 */
package com.fenletra.productcatalogue.ui.product.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.commonbusiness.PoweredByFenleTraProduct
import com.fenletra.productcatalogue.commonbusiness.PoweredByFenletraSectionContent
import com.fenletra.productcatalogue.commonbusiness.ProductSection
import com.fenletra.productcatalogue.commonui.module.product.PoweredByFenleTraModule

/**
 * The card-click callback is fixed at construction and passed to the module again on each bind.
 */
internal class PoweredByFenleTraViewHolder(
    private val onPoweredByFenleTraCardClick: (PoweredByFenleTraProduct) -> Unit,
    view: ViewBinding
) :
    ProductViewHolder(view) {
    /**
     * Only powered-by section content is drawn, and only when itemView is a
     * PoweredByFenleTraModule; other content or views leave the holder untouched.
     */
    override fun bind(productSection: ProductSection?) {
        when (val sectionContent = productSection?.sectionContent) {
            is PoweredByFenletraSectionContent -> {
                (itemView as? PoweredByFenleTraModule)?.populateView(
                    sectionContent,
                    onPoweredByFenleTraCardClick
                )
            }
            else -> Unit
        }
    }
}
