/*
 * Binds a rates-highlight row. The base bind first sets the margins. Then, if itemView is a
 * RatesHighlightModule, the item, position, listener and productType go to its populateView.
 */
package com.fenletra.productcatalogue.ui.productsnapshot.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.ui.productsnapshot.SnapshotItemActionListener
import com.fenletra.productcatalogue.ui.productsnapshot.module.RatesHighlightModule

internal class RatesHighlightViewHolder(
    val productType: ProductType,
    viewBinding: ViewBinding
) : ProductSnapshotViewHolder(viewBinding) {

    override fun bind(
        productSnapshot: ProductSnapshotDisplayItem,
        position: Int,
        snapshotItemActionListener: SnapshotItemActionListener
    ) {
        super.bind(productSnapshot, position, snapshotItemActionListener)
        (itemView as? RatesHighlightModule)?.also {
            it.populateView(productSnapshot, position, snapshotItemActionListener, productType)
        }
    }
}
