/*
 * Renders a fixed list of AwardsHubBaseItem subclasses as RecyclerView rows. For each position,
 * getItemViewType maps the item's runtime class to an int code. onCreateViewHolder turns that code
 * into an inflated binding and the matching holder, and onBindViewHolder passes the item at that
 * position to the holder's bind. The one Behaviour given to the constructor is shared by every
 * holder that handles clicks, so a single object receives all row callbacks.
 */
package com.fenletra.creditcardawards.awardshub.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.creditcardawards.awardshub.ui.databinding.AwardsHubViewHolderDisclaimerBinding
import com.fenletra.creditcardawards.awardshub.ui.databinding.AwardsHubViewHolderEShopBinding
import com.fenletra.creditcardawards.awardshub.ui.databinding.AwardsHubViewHolderLinkBinding
import com.fenletra.creditcardawards.awardshub.ui.databinding.AwardsHubViewHolderLoyaltyRedeemBinding
import com.fenletra.creditcardawards.awardshub.ui.databinding.AwardsHubViewHolderPointsActivityCollinsonBinding
import com.fenletra.creditcardawards.awardshub.ui.databinding.AwardsHubViewHolderPointsDisplayBinding
import com.fenletra.creditcardawards.awardshub.ui.databinding.AwardsHubViewHolderQffZeroPointBinding
import com.fenletra.creditcardawards.awardshub.ui.databinding.AwardsHubViewHolderTextBinding
import com.fenletra.creditcardawards.awardshub.ui.databinding.AwardsHubViewHolderTravelInsuranceBinding

class AwardsHubAdapter(
    private val awardsHubItemsList: List<AwardsHubBaseItem>,
    private val behaviour: Behaviour
): RecyclerView.Adapter<AwardsHubItemHolder>() {
    /**
     * These codes only need to be distinct, but getItemViewType and onCreateViewHolder must agree
     * on them; changing one side without the other gives rows the wrong holder.
     */
    companion object {
        private const val VIEW_TYPE_POINTS = 0
        private const val VIEW_TYPE_REDEEM_AWARDS = 1
        private const val VIEW_TYPE_QFF_HEADER = 2
        private const val VIEW_TYPE_DISCLAIMER = 3
        private const val VIEW_TYPE_LINK = 4
        private const val VIEW_TYPE_TEXT = 5
        private const val VIEW_TYPE_COLLINSON_POINTS_ACTIVITY = 7
        private const val VIEW_TYPE_TRAVEL_INSURANCE = 8
        private const val VIEW_TYPE_E_SHOP = 9
    }

    /**
     * Merges the callback interfaces of the five clickable holders, so one implementation can be
     * passed to each of their constructors.
     */
    interface Behaviour :
        AwardsHubLoyaltyRedeemHolder.Behaviour,
        AwardsHubLinkItemHolder.Behaviour,
        CollinsonAwardsHubPointsActivityItemHolder.Behaviour,
        AwardsHubTravelInsuranceItemHolder.Behaviour,
        AwardsHubEShopItemHolder.Behaviour

    /**
     * Each binding is inflated against parent so it gets the right layout params, but with
     * attachToParent false, because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardsHubItemHolder {
        val from = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_REDEEM_AWARDS -> {
                AwardsHubLoyaltyRedeemHolder(
                    AwardsHubViewHolderLoyaltyRedeemBinding.inflate(from, parent, false),
                    behaviour
                )
            }
            VIEW_TYPE_POINTS -> {
                AwardsHubPointDisplayHolder(
                    AwardsHubViewHolderPointsDisplayBinding.inflate(from, parent, false)
                )
            }
            VIEW_TYPE_QFF_HEADER -> {
                AwardsHubQffHeaderItemHolder(
                    AwardsHubViewHolderQffZeroPointBinding.inflate(from, parent, false)
                )
            }
            VIEW_TYPE_DISCLAIMER -> {
                AwardsHubDisclaimerItemHolder(
                    AwardsHubViewHolderDisclaimerBinding.inflate(from, parent, false)
                )
            }
            VIEW_TYPE_LINK -> {
                AwardsHubLinkItemHolder(
                    AwardsHubViewHolderLinkBinding.inflate(from, parent, false),
                    behaviour
                )
            }
            VIEW_TYPE_TEXT -> {
                AwardsHubTextItemHolder(
                    AwardsHubViewHolderTextBinding.inflate(from, parent, false)
                )
            }
            VIEW_TYPE_COLLINSON_POINTS_ACTIVITY -> {
                CollinsonAwardsHubPointsActivityItemHolder(
                    AwardsHubViewHolderPointsActivityCollinsonBinding.inflate(from, parent, false),
                    behaviour
                )
            }
            VIEW_TYPE_TRAVEL_INSURANCE -> {
                AwardsHubTravelInsuranceItemHolder(
                    AwardsHubViewHolderTravelInsuranceBinding.inflate(from, parent, false),
                    behaviour
                )
            }
            VIEW_TYPE_E_SHOP -> {
                AwardsHubEShopItemHolder(
                    AwardsHubViewHolderEShopBinding.inflate(from, parent, false),
                    behaviour
                )
            }
            else -> {
                AwardsHubPointDisplayHolder(
                    AwardsHubViewHolderPointsDisplayBinding.inflate(from, parent, false)
                )
            }
        }
    }

    /**
     * RecyclerView passes a position in 0 until getItemCount, so indexing the list directly stays
     * in range while the list keeps its size.
     */
    override fun onBindViewHolder(holder: AwardsHubItemHolder, position: Int) {
        val item = awardsHubItemsList[position]
        holder.bind(item)
    }
    override fun getItemCount() = awardsHubItemsList.size

    /**
     * The first matching branch wins. For example, an AwardsHubEShopItem yields 9, and
     * onCreateViewHolder then builds an AwardsHubEShopItemHolder for it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (awardsHubItemsList[position]) {
            is AwardsHubPointsDisplayItem -> VIEW_TYPE_POINTS
            is AwardsHubLoyaltyRedeemItem -> VIEW_TYPE_REDEEM_AWARDS
            is AwardsHubDisclaimerItem -> VIEW_TYPE_DISCLAIMER
            is AwardsHubLinkItem -> VIEW_TYPE_LINK
            is AwardsHubQffHeaderItem -> VIEW_TYPE_QFF_HEADER
            is AwardsHubTextItem -> VIEW_TYPE_TEXT
            is CollinsonAwardsHubPointsActivityItem -> VIEW_TYPE_COLLINSON_POINTS_ACTIVITY
            is AwardsHubTravelInsuranceItem -> VIEW_TYPE_TRAVEL_INSURANCE
            is AwardsHubEShopItem -> VIEW_TYPE_E_SHOP
            else -> -1
        }
    }

}
