/*
 * Maps each AwardsHubBaseItem subtype in the list to a view type number, inflates the matching
 * binding and holder for that number, and lets the holder bind its own item. getItemViewType and
 * onCreateViewHolder must agree, so a new item type needs a new constant, a new is-branch and a
 * new holder branch. Clicks flow from the holders through the one Behaviour object given to this
 * adapter.
 */
package com.fenletra.netbank.feature.awardshub.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.databinding.ViewHolderAwardsHubDisclaimerBinding
import com.fenletra.netbank.databinding.ViewHolderAwardsHubEShopBinding
import com.fenletra.netbank.databinding.ViewHolderAwardsHubLinkBinding
import com.fenletra.netbank.databinding.ViewHolderAwardsHubLoyaltyRedeemBinding
import com.fenletra.netbank.databinding.ViewHolderAwardsHubMessageBinding
import com.fenletra.netbank.databinding.ViewHolderAwardsHubPointsActivityCollinsonBinding
import com.fenletra.netbank.databinding.ViewHolderAwardsHubPointsDisplayBinding
import com.fenletra.netbank.databinding.ViewHolderAwardsHubQffZeroPointBinding
import com.fenletra.netbank.databinding.ViewHolderAwardsHubRedeemPointsHeaderBinding
import com.fenletra.netbank.databinding.ViewHolderAwardsHubTravelInsuranceBinding
import com.fenletra.netbank.databinding.ViewHolderAwardsTextBinding

/**
 * The list is only read, by position, in getItemViewType, onBindViewHolder and getItemCount.
 */
class AwardsHubAdapter(
    private var awardsHubItemsList: List<AwardsHubBaseItem>,
    private var behaviour: Behaviour,
) : RecyclerView.Adapter<AwardsHubItemHolder>() {
    /**
     * Combines the five holder callbacks so one object can be handed to every clickable holder;
     * each holder stores it only as its own sub-interface.
     */
    interface Behaviour :
        AwardsHubLoyaltyRedeemHolder.Behaviour,
        AwardsHubLinkItemHolder.Behaviour,
        CollinsonAwardsHubPointsActivityItemHolder.Behaviour,
        AwardsHubTravelInsuranceItemHolder.Behaviour,
        AwardsHubEShopItemHolder.Behaviour

    /**
     * Values only need to be distinct and to match between getItemViewType and onCreateViewHolder;
     * 6 is not used.
     */
    companion object {
        private const val VIEW_TYPE_POINTS = 0 // Awards Hub points display view type
        private const val VIEW_TYPE_REDEEM_AWARDS = 1 // Awards Hub loyalty redeem view type
        private const val VIEW_TYPE_QFF_HEADER = 2 // Awards Hub QFF header view type
        private const val VIEW_TYPE_DISCLAIMER = 3 // Awards Hub disclaimer text view type
        private const val VIEW_TYPE_LINK = 4 // Awards Hub link view type
        private const val VIEW_TYPE_TEXT = 5 // Awards Hub text view type
        private const val VIEW_TYPE_COLLINSON_POINTS_ACTIVITY = 7 // Awards Hub Collinson points activity view type
        private const val VIEW_TYPE_TRAVEL_INSURANCE = 8 // Awards Hub travel insurance view type
        private const val VIEW_TYPE_E_SHOP = 9 // Awards Hub e-shop view type
        private const val VIEW_TYPE_REDEEM_POINTS_HEADER = 10 // Awards Hub redeem points header view type
        private const val VIEW_TYPE_MESSAGE = 11 // Awards Hub message view type
    }

    /**
     * Holders receive the base type, so each bind must check the subtype itself before reading
     * fields.
     */
    override fun onBindViewHolder(holder: AwardsHubItemHolder, position: Int) {
        holder.bind(awardsHubItemsList[position])
    }

    /**
     * Inflating the ViewHolder using specific ViewHolderBinding
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardsHubItemHolder {
        // Example: an AwardsHubLinkItem gets type 4, so this builds an AwardsHubLinkItemHolder
        // with the Behaviour. Every binding inflates with attachToRoot false because RecyclerView
        // attaches the view itself. Any unlisted number, including the -1 below, falls back to a
        // points display holder.
        val holder =
            when (viewType) {
                VIEW_TYPE_POINTS -> AwardsHubPointsDisplayHolder(ViewHolderAwardsHubPointsDisplayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                VIEW_TYPE_QFF_HEADER -> AwardsHubQffHeaderItemHolder(ViewHolderAwardsHubQffZeroPointBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                VIEW_TYPE_REDEEM_AWARDS -> AwardsHubLoyaltyRedeemHolder(ViewHolderAwardsHubLoyaltyRedeemBinding.inflate(LayoutInflater.from(parent.context), parent, false), behaviour)
                VIEW_TYPE_DISCLAIMER -> AwardsHubDisclaimerItemHolder(ViewHolderAwardsHubDisclaimerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                VIEW_TYPE_LINK -> AwardsHubLinkItemHolder(ViewHolderAwardsHubLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false), behaviour)
                VIEW_TYPE_TEXT -> AwardsHubTextItemHolder(ViewHolderAwardsTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                VIEW_TYPE_COLLINSON_POINTS_ACTIVITY ->
                    CollinsonAwardsHubPointsActivityItemHolder(
                        ViewHolderAwardsHubPointsActivityCollinsonBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                        behaviour,
                    )

                VIEW_TYPE_TRAVEL_INSURANCE ->
                    AwardsHubTravelInsuranceItemHolder(ViewHolderAwardsHubTravelInsuranceBinding.inflate(LayoutInflater.from(parent.context), parent, false), behaviour)

                VIEW_TYPE_E_SHOP ->
                    AwardsHubEShopItemHolder(ViewHolderAwardsHubEShopBinding.inflate(LayoutInflater.from(parent.context), parent, false), behaviour)

                VIEW_TYPE_REDEEM_POINTS_HEADER -> AwardsHubRedeemPointsHeaderItemHolder(ViewHolderAwardsHubRedeemPointsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                VIEW_TYPE_MESSAGE -> AwardsHubMessageItemHolder(ViewHolderAwardsHubMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                else -> AwardsHubPointsDisplayHolder(ViewHolderAwardsHubPointsDisplayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        return holder
    }

    override fun getItemCount(): Int = awardsHubItemsList.size

    /**
     * Checks run in order and the first matching subtype wins; an item of any other subclass maps
     * to -1, which onCreateViewHolder turns into a points display row.
     */
    override fun getItemViewType(position: Int) =
        when (awardsHubItemsList[position]) {
            is AwardsHubPointsDisplayItem -> VIEW_TYPE_POINTS
            is AwardsHubLoyaltyRedeemItem -> VIEW_TYPE_REDEEM_AWARDS
            is AwardsHubDisclaimerItem -> VIEW_TYPE_DISCLAIMER
            is AwardsHubLinkItem -> VIEW_TYPE_LINK
            is AwardsHubQffHeaderItem -> VIEW_TYPE_QFF_HEADER
            is AwardsHubTextItem -> VIEW_TYPE_TEXT
            is CollinsonAwardsHubPointsActivityItem -> VIEW_TYPE_COLLINSON_POINTS_ACTIVITY
            is AwardsHubTravelInsuranceItem -> VIEW_TYPE_TRAVEL_INSURANCE
            is AwardsHubEShopItem -> VIEW_TYPE_E_SHOP
            is AwardsHubRedeemPointsHeaderItem -> VIEW_TYPE_REDEEM_POINTS_HEADER
            is AwardsHubMessageItem -> VIEW_TYPE_MESSAGE
            else -> -1
        }
}
