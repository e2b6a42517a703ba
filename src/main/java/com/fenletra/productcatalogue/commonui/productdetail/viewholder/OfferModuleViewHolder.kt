/*
 * Binds offer items to a row whose root view is an OffersModule, showing the row only when the
 * item carries a targeted offer and forwarding the offer click callback.
 */
package com.fenletra.productcatalogue.commonui.productdetail.viewholder

import androidx.viewbinding.ViewBinding
import android.view.View
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.productcatalogue.commonui.module.text.OffersModule

class OfferModuleViewHolder(viewBinding: ViewBinding, val offerClickListener: (targetedOffer: TargetedOffer) -> Unit) :
    ProductDetailViewHolder(viewBinding) {

    override fun bind(productDetailListItem: ProductDetailDisplayItem) {
        if (productDetailListItem is ProductDetailDisplayItem.OfferModuleItem) {
            val offersModule = itemView as? OffersModule
            // The row is hidden when there is no offer or the view cannot show one
            productDetailListItem.targetedOffer?.let {
                // Visibility is set in both branches because a reused holder may still be hidden
                // from an earlier item that had no offer.
                viewBinding.root.visibility = View.VISIBLE
                offersModule?.run {
                    populateOfferModule(it, productDetailListItem.showDivider, offerClickListener)
                }
            } ?: run {
                viewBinding.root.visibility = View.GONE
            }
        } else {
            // Other item kinds throw.
            throw IllegalStateException("type not matching")
        }
    }
}
