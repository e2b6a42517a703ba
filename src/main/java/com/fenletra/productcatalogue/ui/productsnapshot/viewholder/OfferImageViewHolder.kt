/*
 * Binds an offer-image row. The base bind sets the horizontal margins for every item. Only an
 * OfferImageItem shown in a FamilyPageOffersModule then receives its familyPageOffer and the click
 * callback passed in at construction. productType is stored but never read in this class, and the
 * action listener is not used for offers.
 */
package com.fenletra.productcatalogue.ui.productsnapshot.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.ui.module.product.FamilyPageOffersModule
import com.fenletra.productcatalogue.ui.productsnapshot.SnapshotItemActionListener

internal class OfferImageViewHolder(
    val productType: ProductType,
    private val offerClickListener: Function1<TargetedOffer, Unit>,
    viewBinding: ViewBinding
) : ProductSnapshotViewHolder(viewBinding) {

    override fun bind(
        productSnapshot: ProductSnapshotDisplayItem,
        position: Int,
        snapshotItemActionListener: SnapshotItemActionListener
    ) {
        super.bind(productSnapshot, position, snapshotItemActionListener)
        // Any non-offer item gets only the margins from the base bind.
        if (productSnapshot is ProductSnapshotDisplayItem.OfferImageItem) {
            (itemView as? FamilyPageOffersModule)?.populateView(
                productSnapshot.familyPageOffer,
                offerClickListener
            )
        }
    }
}
