/*
 * Binds family page list items that carry an offer. bind acts only on offer display items and
 * fills the view only when it is an offer module, passing along the offer and the click listener
 * given at construction.
 */
package com.fenletra.productcatalogue.ui.familypage

import androidx.viewbinding.ViewBinding
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.productcatalogue.commonui.productdetail.model.FamilyPageOffer
import com.fenletra.productcatalogue.ui.familypage.viewholder.FamilyPageViewHolder
import com.fenletra.productcatalogue.ui.module.product.FamilyPageOffersModule

internal class FamilyPageOfferViewHolder(
    offerClickListener: ((targetedOffer: TargetedOffer) -> Unit),
    view: ViewBinding
) : FamilyPageViewHolder(view) {

    private val offerClickListener = offerClickListener

    override fun bind(familyPageDisplayItem: FamilyPageDisplayItem) {
        if (familyPageDisplayItem is FamilyPageDisplayItem.OfferDisplayItem) {
            // A null offer is passed through unchanged; populateView decides how to show it.
            val offer: FamilyPageOffer? = familyPageDisplayItem.familyPageOffer
            // Only offer modules can show the offer; other item views are left untouched
            (itemView as? FamilyPageOffersModule)
                ?.populateView(offer, offerClickListener)
        }
    }
}
