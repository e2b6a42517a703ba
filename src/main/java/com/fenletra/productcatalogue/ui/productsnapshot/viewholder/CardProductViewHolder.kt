/*
 * Binds a card-style snapshot row. The base bind first sets the horizontal margins. Then, if
 * itemView is a CardProductModule, the item, position, listener and this holder's productType go
 * to its populateView; otherwise nothing more is bound.
 */
package com.fenletra.productcatalogue.ui.productsnapshot.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.ui.productsnapshot.SnapshotItemActionListener
import com.fenletra.productcatalogue.ui.productsnapshot.module.CardProductModule

internal class CardProductViewHolder(
    val productType: ProductType,
    viewBinding: ViewBinding
) : ProductSnapshotViewHolder(viewBinding) {

    override fun bind(
        productSnapshot: ProductSnapshotDisplayItem,
        position: Int,
        snapshotItemActionListener: SnapshotItemActionListener
    ) {
        super.bind(productSnapshot, position, snapshotItemActionListener)
        (itemView as? CardProductModule)?.also {
            it.populateView(productSnapshot, position, snapshotItemActionListener, productType)
        }
    }
}
