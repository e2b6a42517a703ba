/*
 * Binds a sub-heading row by passing a SubHeaderItem's headingSection to a SubHeadingModule. It
 * does not call the base bind, so no margins are set. Other item types and other view types are
 * left unbound.
 */
package com.fenletra.productcatalogue.ui.productsnapshot.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.ui.base.SubHeadingModule
import com.fenletra.productcatalogue.ui.productsnapshot.SnapshotItemActionListener

internal class ProductSnapshotSubHeadingViewHolder(
    viewBinding: ViewBinding
) : ProductSnapshotViewHolder(viewBinding) {

    override fun bind(
        productSnapshot: ProductSnapshotDisplayItem,
        position: Int,
        snapshotItemActionListener: SnapshotItemActionListener
    ) {
        if (productSnapshot is ProductSnapshotDisplayItem.SubHeaderItem) {
            (itemView as? SubHeadingModule)?.populateView(productSnapshot.headingSection)
        }
    }
}
