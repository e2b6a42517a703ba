/*
 * Tells a ListAdapter's DiffUtil when two EligibleCardsItem entries are the same item and when
 * their contents match, and both checks come down to equality.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.view

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.fenletra.offershub.shoppinghub.business.models.EligibleCardsItem

val ITEM_COMPARATOR = object : DiffUtil.ItemCallback<EligibleCardsItem>() {
    // The suppressed lint check concerns the == comparison below on the item type.
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: EligibleCardsItem, newItem: EligibleCardsItem): Boolean =
        oldItem == newItem

    // Each helper is true only when both items share one subtype and are equal. A header against a
    // card gives false, false, false, so this returns false.
    override fun areItemsTheSame(oldItem: EligibleCardsItem, newItem: EligibleCardsItem): Boolean {
        val headerChanged = compareHeader(oldItem, newItem)
        val cardsChanged = compareCards(oldItem, newItem)
        val footerChanged = compareFooter(oldItem, newItem)
        return headerChanged || cardsChanged || footerChanged
    }

    private fun compareCards(
        oldItem: EligibleCardsItem,
        newItem: EligibleCardsItem,
    ): Boolean =
        oldItem is EligibleCardsItem.EligibleCardsCardItem && newItem is EligibleCardsItem.EligibleCardsCardItem && oldItem == newItem

    private fun compareFooter(
        oldItem: EligibleCardsItem,
        newItem: EligibleCardsItem,
    ): Boolean =
        oldItem is EligibleCardsItem.EligibleCardsFooterItem && newItem is EligibleCardsItem.EligibleCardsFooterItem && oldItem == newItem

    private fun compareHeader(
        oldItem: EligibleCardsItem,
        newItem: EligibleCardsItem,
    ): Boolean =
        oldItem is EligibleCardsItem.EligibleCardsHeaderItem && newItem is EligibleCardsItem.EligibleCardsHeaderItem && oldItem == newItem
}
