/*
 * Binds an icon snapshot row. The base bind first sets the horizontal margins. Then, if itemView
 * is an IconSnapshotProductModule, the item, position, listener and this holder's productType go
 * to its populateView; any other view gets only the margins.
 */
package com.fenletra.productcatalogue.ui.productsnapshot.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.ui.productsnapshot.SnapshotItemActionListener
import com.fenletra.productcatalogue.ui.productsnapshot.module.IconSnapshotProductModule

internal class IconSnapshotProductViewHolder(
    val productType: ProductType,
    viewBinding: ViewBinding
) : ProductSnapshotViewHolder(viewBinding) {

    override fun bind(
        productSnapshot: ProductSnapshotDisplayItem,
        position: Int,
        snapshotItemActionListener: SnapshotItemActionListener
    ) {
        super.bind(productSnapshot, position, snapshotItemActionListener)
        (itemView as? IconSnapshotProductModule)?.also {
            it.populateView(productSnapshot, position, snapshotItemActionListener, productType)
        }
    }
}
