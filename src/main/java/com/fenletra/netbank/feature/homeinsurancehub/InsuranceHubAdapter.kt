/*
 * Feeds the insurance hub list to a RecyclerView. Each element of the data list maps to an
 * InsuranceViewType ordinal, that ordinal chooses which holder class is inflated, and the element
 * is then passed to that holder's bind. RecyclerView drives the order of calls: it calls
 * getItemViewType for a position, calls onCreateViewHolder with the returned int when it has no
 * spare holder of that type, then calls onBindViewHolder for the same position. Within this class
 * the list changes only in updateInsuranceHubMBox, which swaps position 0 and redraws just that
 * row.
 */
package com.fenletra.netbank.feature.homeinsurancehub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.netbank.NetbankResourceIds
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.databinding.InsuranceHubAccountInfoBinding
import com.fenletra.netbank.databinding.InsuranceHubMboxHolderBinding
import com.fenletra.netbank.databinding.ViewHolderInsuranceDetailListItemBinding
import com.fenletra.netbank.databinding.ViewHolderInsuranceDisclaimerBinding
import com.fenletra.netbank.databinding.ViewHolderInsuranceErrorItemBinding
import com.fenletra.netbank.extensions.inflate
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubAccountInfoItem
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubBaseItem
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubCarouselItem
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubCarouselSpinnerItem
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubDetailsListItem
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubDisclaimerItem
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubErrorItem
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubSectionDividerItem
import com.fenletra.netbank.feature.homeinsurancehub.view.InsuranceHubAccountInfoHolder
import com.fenletra.netbank.feature.homeinsurancehub.view.InsuranceHubAccountInfoHolder.InsuranceHubBehaviour
import com.fenletra.netbank.feature.homeinsurancehub.view.InsuranceHubBaseItemHolder
import com.fenletra.netbank.feature.homeinsurancehub.view.InsuranceHubCarouselHolder
import com.fenletra.netbank.feature.homeinsurancehub.view.InsuranceHubCarouselSpinnerHolder
import com.fenletra.netbank.feature.homeinsurancehub.view.InsuranceHubDetailsListItemHolder
import com.fenletra.netbank.feature.homeinsurancehub.view.InsuranceHubDisclaimerHolder
import com.fenletra.netbank.feature.homeinsurancehub.view.InsuranceHubErrorHolder
import com.fenletra.netbank.feature.homeinsurancehub.view.InsuranceHubSectionDivider
import com.fenletra.netbank.feature.homeinsurancehub.view.ItemType

/**
 * The account info, details and carousel holders all share behaviour. Only the carousel holder
 * receives activity, and only the details holder receives the click-to-call flag.
 */
class InsuranceHubAdapter(
    private val data: MutableList<InsuranceHubBaseItem>,
    val behaviour: InsuranceHubBehaviour,
    val activity: BaseMvpActivity<*, *>,
    private val isClickToCallCommInsureEnabled: Boolean
) : RecyclerView.Adapter<InsuranceHubBaseItemHolder<InsuranceHubBaseItem>>() {

    /**
     * The ordinals of these seven constants, 0 to 6, are the ints exchanged with RecyclerView.
     * getItemViewType and onCreateViewHolder both go through ordinal, so reordering the constants
     * changes the ints but keeps the two sides in step.
     */
    enum class InsuranceViewType {
        VIEW_TYPE_CAROUSEL,
        VIEW_TYPE_ACCOUNT_INFO,
        VIEW_TYPE_DETAILS_ITEM,
        VIEW_TYPE_DISCLAIMER,
        VIEW_TYPE_SECTION_DIVIDER_ITEM,
        VIEW_TYPE_CAROUSEL_SPINNER,
        VIEW_TYPE_ERROR
    }

    /**
     * The holder was created for the view type that getItemViewType gave this position, so its
     * bind receives the item class that type was chosen for.
     */
    override fun onBindViewHolder(holder: InsuranceHubBaseItemHolder<InsuranceHubBaseItem>, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceHubBaseItemHolder<InsuranceHubBaseItem> {
        return with(parent) {
            // This maps the int back to its constant. The call to first throws
            // NoSuchElementException for any int outside 0 to 6, and getItemViewType never returns
            // one.
            when (InsuranceViewType.values().first { it.ordinal == viewType }) {
                // Each holder is cast to the base-item holder type so that every branch has one
                // result type. The cast is unchecked, so it depends on getItemViewType having
                // paired the item class with this holder.
                InsuranceViewType.VIEW_TYPE_ACCOUNT_INFO ->
                    InsuranceHubAccountInfoHolder(
                        InsuranceHubAccountInfoBinding.inflate(LayoutInflater.from(context), this, false),
                        behaviour
                    ) as InsuranceHubBaseItemHolder<InsuranceHubBaseItem>

                InsuranceViewType.VIEW_TYPE_DETAILS_ITEM -> InsuranceHubDetailsListItemHolder(
                    ViewHolderInsuranceDetailListItemBinding.inflate(LayoutInflater.from(context), this, false),
                    behaviour,
                    isClickToCallCommInsureEnabled
                ) as InsuranceHubBaseItemHolder<InsuranceHubBaseItem>

                // This branch is reached both for InsuranceHubDisclaimerItem and for details items
                // of INFO type, so this holder's bind receives both item kinds.
                InsuranceViewType.VIEW_TYPE_DISCLAIMER ->
                    InsuranceHubDisclaimerHolder(
                        ViewHolderInsuranceDisclaimerBinding.inflate(LayoutInflater.from(context), this, false)
                    ) as InsuranceHubBaseItemHolder<InsuranceHubBaseItem>

                InsuranceViewType.VIEW_TYPE_CAROUSEL ->
                    InsuranceHubCarouselHolder(
                        InsuranceHubMboxHolderBinding.inflate(LayoutInflater.from(context), this, false),
                        activity,
                        behaviour
                    ) as InsuranceHubBaseItemHolder<InsuranceHubBaseItem>

                // This uses the inflate extension on the parent and a layout id, instead of a
                // generated binding class.
                InsuranceViewType.VIEW_TYPE_CAROUSEL_SPINNER ->
                    InsuranceHubCarouselSpinnerHolder(
                        inflate(NetbankResourceIds.layout.view_holder_super_hub_carousel_spinner, false)
                    ) as InsuranceHubBaseItemHolder<InsuranceHubBaseItem>

                InsuranceViewType.VIEW_TYPE_SECTION_DIVIDER_ITEM ->
                    InsuranceHubSectionDivider(
                        inflate(NetbankResourceIds.layout.view_holder_insurance_section_divider, false)
                    ) as InsuranceHubBaseItemHolder<InsuranceHubBaseItem>

                InsuranceViewType.VIEW_TYPE_ERROR ->
                    InsuranceHubErrorHolder(
                        ViewHolderInsuranceErrorItemBinding.inflate(LayoutInflater.from(context), this, false)
                    ) as InsuranceHubBaseItemHolder<InsuranceHubBaseItem>
            }
        }
    }

    /**
     * A details item whose content.type equals ItemType.INFO.value gives ordinal 3
     * (VIEW_TYPE_DISCLAIMER). Any other type gives 2 (VIEW_TYPE_DETAILS_ITEM).
     */
    private fun getInsuranceHubDetailsListItemType(itemType: String?) =
        if(itemType == ItemType.INFO.value) InsuranceViewType.VIEW_TYPE_DISCLAIMER.ordinal
        else InsuranceViewType.VIEW_TYPE_DETAILS_ITEM.ordinal

    override fun getItemCount(): Int = data.size

    /**
     * The when has no else branch, so adding a subclass of InsuranceHubBaseItem stops this from
     * compiling until the new subclass is mapped here.
     */
    override fun getItemViewType(position: Int): Int = when (val item = data[position]) {
        is InsuranceHubAccountInfoItem -> InsuranceViewType.VIEW_TYPE_ACCOUNT_INFO.ordinal
        is InsuranceHubCarouselItem -> InsuranceViewType.VIEW_TYPE_CAROUSEL.ordinal
        is InsuranceHubDetailsListItem -> getInsuranceHubDetailsListItemType(item.content.type)
        is InsuranceHubCarouselSpinnerItem -> InsuranceViewType.VIEW_TYPE_CAROUSEL_SPINNER.ordinal
        is InsuranceHubDisclaimerItem -> InsuranceViewType.VIEW_TYPE_DISCLAIMER.ordinal
        is InsuranceHubSectionDividerItem-> InsuranceViewType.VIEW_TYPE_SECTION_DIVIDER_ITEM.ordinal
        is InsuranceHubErrorItem -> InsuranceViewType.VIEW_TYPE_ERROR.ordinal
    }

    /**
     * This replaces whatever sits at position 0, for example a spinner item, with a new carousel
     * item. An empty list makes the assignment throw IndexOutOfBoundsException.
     */
    fun updateInsuranceHubMBox(offer: TargetedOffer, isFallbackContent: Boolean) {
        data[0] =
            InsuranceHubCarouselItem(
                offer, isFallbackContent
            )
        // This rebinds only row 0. If the old item had a different view type, RecyclerView asks
        // getItemViewType again and gets the carousel type. Without this call the old row stays on
        // screen.
        notifyItemChanged(0)
    }
}
