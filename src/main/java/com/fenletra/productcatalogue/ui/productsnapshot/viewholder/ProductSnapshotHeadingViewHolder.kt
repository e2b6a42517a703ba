/*
 * Binds a heading row by passing a HeaderItem's heading to a HeadingModule. It does not call the
 * base bind, so no horizontal margins are set here. Other item types and other view types are left
 * unbound.
 */
package com.fenletra.productcatalogue.ui.productsnapshot.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.ui.base.HeadingModule
import com.fenletra.productcatalogue.ui.productsnapshot.SnapshotItemActionListener

internal class ProductSnapshotHeadingViewHolder(
    viewBinding: ViewBinding
) : ProductSnapshotViewHolder(viewBinding) {

    override fun bind(
        productSnapshot: ProductSnapshotDisplayItem,
        position: Int,
        snapshotItemActionListener: SnapshotItemActionListener
    ) {
        if (productSnapshot is ProductSnapshotDisplayItem.HeaderItem) {
            (itemView as? HeadingModule)?.populateView(productSnapshot.heading)
        }
    }
}
