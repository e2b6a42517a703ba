/*
 * Shows product snapshot rows in a RecyclerView from a mutable list of display items, picking a
 * view holder for each row by the item's type. getItemViewType turns each item's type into its
 * enum ordinal, and onCreateViewHolder maps that number back to an ItemType to build the matching
 * holder, giving it a lambda that creates its module view from the parent's context.
 * onBindViewHolder passes the item, its position and the shared action listener to the holder. The
 * list is state shared with the caller: addOrUpdateOfferImage edits it in place and sends the
 * matching notification, so any other edit to it needs its own notify call.
 */
package com.fenletra.productcatalogue.ui.productsnapshot

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.ui.base.HeadingModule
import com.fenletra.productcatalogue.ui.base.SubHeadingModule
import com.fenletra.productcatalogue.ui.module.product.FamilyPageOffersModule
import com.fenletra.productcatalogue.ui.module.product.ToolsAndCalculatorsModule
import com.fenletra.productcatalogue.ui.productsnapshot.module.CardProductModule
import com.fenletra.productcatalogue.ui.productsnapshot.module.CardlessProductModule
import com.fenletra.productcatalogue.ui.productsnapshot.module.IconSnapshotProductModule
import com.fenletra.productcatalogue.ui.productsnapshot.module.RatesHighlightModule
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.CardProductViewHolder
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.CardlessProductViewHolder
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.IconSnapshotProductViewHolder
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.ItemType
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.OfferImageViewHolder
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.ProductSnapshotDisplayItem
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.ProductSnapshotDisplayItem.OfferImageItem
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.ProductSnapshotHeadingViewHolder
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.ProductSnapshotSubHeadingViewHolder
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.ProductSnapshotViewHolder
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.RatesHighlightViewHolder
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.ToolsAndCalculatorsViewHolder

/**
 * productType goes to the card, cardless, rate highlight, icon snapshot and offer image holders,
 * while offerClickListener reaches only the offer image holder.
 */
class ProductSnapshotAdapter(
    private val productSnapshots: MutableList<ProductSnapshotDisplayItem>,
    private val offerClickListener: (TargetedOffer) -> Unit,
    private val snapshotItemActionListener: SnapshotItemActionListener,
    private val productType: ProductType
) : RecyclerView.Adapter<ProductSnapshotViewHolder>() {

    /**
     * position comes from RecyclerView and must lie within productSnapshots, so the list must not
     * shrink without a matching notification.
     */
    override fun onBindViewHolder(holder: ProductSnapshotViewHolder, position: Int) =
        holder.bind(productSnapshots[position], position, snapshotItemActionListener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSnapshotViewHolder =
        when (ItemType.values()[viewType]) {
            ItemType.SNAPSHOT_HEADING -> ProductSnapshotHeadingViewHolder { HeadingModule(parent.context) }
            ItemType.SNAPSHOT_SUB_HEADING -> ProductSnapshotSubHeadingViewHolder { SubHeadingModule(parent.context) }
            ItemType.CARD -> CardProductViewHolder(productType) { CardProductModule(parent.context) }
            ItemType.CARDLESS -> CardlessProductViewHolder(productType) { CardlessProductModule(parent.context) }
            ItemType.RATE_HIGHLIGHT -> RatesHighlightViewHolder(productType) { RatesHighlightModule(parent.context) }
            ItemType.ICON_SNAPSHOT -> IconSnapshotProductViewHolder(productType) {
                IconSnapshotProductModule(parent.context)
            }
            ItemType.TOOLS_CALCULATOR -> ToolsAndCalculatorsViewHolder { ToolsAndCalculatorsModule(parent.context) }
            ItemType.OFFER_IMAGE -> OfferImageViewHolder(productType, offerClickListener) {
                FamilyPageOffersModule(parent.context)
            }
        }

    /**
     * For example, with [heading, offer, card] indexOfLast returns 1, so item 1 is replaced and
     * row 1 is rebound.
     */
    fun addOrUpdateOfferImage(offerImageItem: OfferImageItem) {
        // Replace the last existing offer image item, or append one if none exists
        val offerImageItemPosition = productSnapshots.indexOfLast { it is OfferImageItem }
        if (offerImageItemPosition == -1) {
            productSnapshots.add(offerImageItem)
            // This runs after add, so size - 1 is the new index: a list of 3 becomes 4 and row 3
            // is reported as inserted.
            notifyItemInserted(productSnapshots.size - 1)
        } else {
            productSnapshots[offerImageItemPosition] = offerImageItem
            notifyItemChanged(offerImageItemPosition)
        }
    }

    override fun getItemCount(): Int = productSnapshots.size

    /**
     * The ordinal is the value that onCreateViewHolder turns back into an ItemType.
     */
    override fun getItemViewType(position: Int): Int = productSnapshots[position].itemType.ordinal
}
