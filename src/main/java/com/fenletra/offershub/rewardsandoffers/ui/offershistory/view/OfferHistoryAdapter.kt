/*
 * Renders the offer-history list in a RecyclerView. Each OfferHistoryItem subtype maps to a layout
 * resource ID that serves as its view type. onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder routes each item and holder pair to one bind method per kind. Section and
 * footer texts fall back to string resources when the item carries null. Three position fields,
 * shared by the bind methods, make the section-shown callbacks on OffersHistoryBehaviour fire once
 * per section as rows appear, and they also gate the cash-back amount animation. Header margins
 * depend on which other headers the whole current list contains.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offershistory.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.honeycomb.R
import com.fenletra.netbank.base.InvalidStateException
import com.fenletra.netbank.business.Format
import com.fenletra.offershub.rewardsandoffers.ui.base.view.extensions.loadLogoUrl
import com.fenletra.offershub.rewardsandoffers.ui.base.view.util.DealExpiryDateStyle
import com.fenletra.offershub.rewardsandoffers.ui.base.view.util.EXPIRY
import com.fenletra.offershub.rewardsandoffers.ui.base.view.util.getDealExpiryDateTextWithStyleAndDrawable
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.model.OfferHistoryItem
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.model.OfferHistoryPageSection
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources
import com.fenletra.offershub.shoppinghub.ui.databinding.ItemActivatedOfferBinding
import com.fenletra.offershub.shoppinghub.ui.databinding.ItemCashBackSavedBinding
import com.fenletra.offershub.shoppinghub.ui.databinding.ItemClaimedExpiredOfferBinding
import com.fenletra.offershub.shoppinghub.ui.databinding.ItemFooterBinding
import com.fenletra.offershub.shoppinghub.ui.databinding.ItemSectionHeaderBinding
import java.text.ParseException

private const val AMOUNT_ANIMATION_DURATION = 500L

private const val AMOUNT_ANIMATION_START_DELAY = 1000L

class OfferHistoryAdapter(
    private val behaviour: OffersHistoryBehaviour,
    private val resources: Resources
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing the list redraws every row with notifyDataSetChanged rather than a diff. The
     * position trackers below keep their values across replacements.
     */
    var listItems: List<OfferHistoryItem> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Highest position at which the money-saved row was reported and animated. Starting at -1 lets
     * position 0 pass the first check. A rebind at the same or a lower position, as when scrolling
     * back, shows the final amount without reporting again.
     */
    private var moneySavedLastPosition = -1
    /**
     * Same tracking for the activated header, so its ACTIVATED report is sent once rather than on
     * every rebind.
     */
    private var activatedHeaderLastPosition = -1
    /**
     * Same tracking for the expired section, updated only when the first expired offer row is
     * bound.
     */
    private var expiredHeaderLastPosition = -1

    /**
     * Finds the first ExpiredOffer, then takes the index of the last element equal to it. With no
     * equal item later on, this is the first expired row's position, e.g. 4 in [money saved,
     * activated header, activated, expired header, expired, expired, footer]. Being lazy, it is
     * computed on first read and then kept. first throws when no ExpiredOffer exists, but the
     * value is only read while binding one.
     */
    private val expiredDealFirstIndex by lazy {
        val firstIndex = listItems.first { it is OfferHistoryItem.ExpiredOffer }
        listItems.lastIndexOf(firstIndex)
    }

    private class FooterViewHolder(val viewBinding: ItemFooterBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    private class MoneySavedViewHolder(val viewBinding: ItemCashBackSavedBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    private class SectionHeaderViewHolder(val viewBinding: ItemSectionHeaderBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    private class ActivatedOfferViewHolder(val viewBinding: ItemActivatedOfferBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    private class ClaimedExpiredDealViewHolder(val viewBinding: ItemClaimedExpiredOfferBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun getItemCount(): Int {
        return listItems.size
    }

    /**
     * Layout resource IDs double as view types. So all three section headers share one holder
     * kind, and claimed and expired offers share another. Any other subtype throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = listItems[position]
        return when (item) {
            is OfferHistoryItem.MoneySavedSection -> ShoppingHubResources.layout.item_cash_back_saved
            is OfferHistoryItem.ActivatedSectionHeader -> ShoppingHubResources.layout.item_section_header
            is OfferHistoryItem.ActivatedOffer -> ShoppingHubResources.layout.item_activated_offer
            is OfferHistoryItem.ClaimedSectionHeader -> ShoppingHubResources.layout.item_section_header
            is OfferHistoryItem.ClaimedOffer -> ShoppingHubResources.layout.item_claimed_expired_offer
            is OfferHistoryItem.ExpiredSectionHeader -> ShoppingHubResources.layout.item_section_header
            is OfferHistoryItem.ExpiredOffer -> ShoppingHubResources.layout.item_claimed_expired_offer
            is OfferHistoryItem.Footer -> ShoppingHubResources.layout.item_footer
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Each branch requires both the item kind and the holder kind. Since the view type comes from
     * the same item, they match; a pair matching no branch binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listItems[position]
        when {
            item is OfferHistoryItem.MoneySavedSection &&
                holder is MoneySavedViewHolder -> bindMoneySavedItem(holder.viewBinding, item, position)

            item is OfferHistoryItem.ActivatedSectionHeader &&
                holder is SectionHeaderViewHolder -> bindActivatedHeaderItem(
                holder.viewBinding,
                item,
                position
            )

            item is OfferHistoryItem.ActivatedOffer &&
                holder is ActivatedOfferViewHolder -> bindActivatedItem(holder.viewBinding, item)

            item is OfferHistoryItem.ClaimedSectionHeader &&
                holder is SectionHeaderViewHolder -> bindClaimedHeaderItem(
                holder.viewBinding,
                item
            )

            item is OfferHistoryItem.ClaimedOffer &&
                holder is ClaimedExpiredDealViewHolder -> bindClaimedItem(holder, item)

            item is OfferHistoryItem.ExpiredSectionHeader &&
                holder is SectionHeaderViewHolder -> bindExpiredHeaderItem(
                holder.viewBinding,
                item
            )

            item is OfferHistoryItem.ExpiredOffer &&
                holder is ClaimedExpiredDealViewHolder -> bindExpiredItem(
                holder.viewBinding,
                item,
                position
            )

            item is OfferHistoryItem.Footer &&
                holder is FooterViewHolder -> bindFooterItem(holder.viewBinding, item)
        }
    }

    /**
     * Turns the layout ID from getItemViewType back into its binding. attachToParent is false
     * because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ShoppingHubResources.layout.item_cash_back_saved -> {
                val itemBinding =
                    ItemCashBackSavedBinding.inflate(layoutInflater, parent, false)
                MoneySavedViewHolder(itemBinding)
            }
            ShoppingHubResources.layout.item_section_header -> {
                val itemBinding =
                    ItemSectionHeaderBinding.inflate(layoutInflater, parent, false)
                SectionHeaderViewHolder(itemBinding)
            }
            ShoppingHubResources.layout.item_activated_offer -> {
                val itemBinding =
                    ItemActivatedOfferBinding.inflate(layoutInflater, parent, false)
                ActivatedOfferViewHolder(itemBinding)
            }
            ShoppingHubResources.layout.item_claimed_expired_offer -> {
                val itemBinding =
                    ItemClaimedExpiredOfferBinding.inflate(layoutInflater, parent, false)
                ClaimedExpiredDealViewHolder(itemBinding)
            }
            ShoppingHubResources.layout.item_footer -> {
                val itemBinding =
                    ItemFooterBinding.inflate(layoutInflater, parent, false)
                FooterViewHolder(itemBinding)
            }
            else -> throw InvalidStateException("Invalid view type for OfferHistoryAdapter")
        }
    }

    private fun bindFooterItem(
        viewBinding: ItemFooterBinding,
        listItem: OfferHistoryItem.Footer
    ) {
        // A null title or description on the item falls back to the default footer strings.
        val footerTitle = listItem.title
            ?: resources.getString(ShoppingHubResources.string.footer_title)
        viewBinding.footerTitle.text = footerTitle
        val footerDescription = listItem.description
            ?: resources.getString(ShoppingHubResources.string.footer_message)
        viewBinding.footerTextView.text = footerDescription
    }

    private fun bindMoneySavedItem(
        viewBinding: ItemCashBackSavedBinding,
        listItem: OfferHistoryItem.MoneySavedSection,
        position: Int
    ) {
        viewBinding.infoTextView.text = listItem.cashbackText
            ?: resources.getString(ShoppingHubResources.string.money_saved_description)
        // Trace: the first bind at position 0 gives 0 > -1, so REDEEM is reported, the amount
        // counts up and the tracker becomes 0. Rebinding position 0 later gives 0 > 0, which is
        // false, so the final amount shows at once.
        if (position > moneySavedLastPosition) {
            behaviour.onShoppingDealsSectionShown(OfferHistoryPageSection.REDEEM)

            // Display an animation on the amount, starting from 0, and going up to the final amount
            viewBinding.amountTextView.text = Format.formatCurrencyNoDecimals(0.0)
            animateAmount(viewBinding, listItem)

            moneySavedLastPosition = position
        } else {
            // Otherwise, just show the final amount.
            viewBinding.amountTextView.text = Format.formatCurrencyNoDecimals(listItem.cashbackAmount)
        }
    }

    private fun bindActivatedHeaderItem(
        viewBinding: ItemSectionHeaderBinding,
        listItem: OfferHistoryItem.ActivatedSectionHeader,
        position: Int
    ) {
        // Reports ACTIVATED only when the header is bound at a position beyond any earlier report.
        if (position > activatedHeaderLastPosition) {
            behaviour.onShoppingDealsSectionShown(OfferHistoryPageSection.ACTIVATED)
            activatedHeaderLastPosition = position
        }
        viewBinding.dealHeaderTextView.text = listItem.title
            ?: resources.getString(ShoppingHubResources.string.activated)
        // The content description always uses the default string, even when the item supplies its
        // own title.
        viewBinding.dealHeaderTextView.contentDescription = resources.getString(
            ShoppingHubResources.string.activated
        )
        // This header hides its top padding view and gets a spacing5x top margin with zero bottom
        // margin, keeping the existing side margins.
        viewBinding.topItemPadding.visibility = View.GONE
        val layoutParams =
            viewBinding.dealHeaderTextView.layoutParams as? ConstraintLayout.LayoutParams
        // The safe cast leaves margins unchanged when the params are not ConstraintLayout params.
        // Assigning them back to the view applies the new margins.
        layoutParams?.apply {
            setMargins(
                leftMargin,
                viewBinding.root.resources.getDimension(
                    R.dimen.spacing5x
                ).toInt(),
                rightMargin,
                0
            )
            viewBinding.dealHeaderTextView.layoutParams = this
        }
    }

    private fun bindActivatedItem(
        viewBinding: ItemActivatedOfferBinding,
        listItem: OfferHistoryItem.ActivatedOffer
    ) {
        viewBinding.headlineTextView.text = listItem.headline

        // Stays null when there is no expiry date or when parsing throws ParseException, and a
        // null value hides the date below.
        var expiryDateText: DealExpiryDateStyle? = null
        listItem.expiryDate?.let { expiryDate ->
            try {
                expiryDateText = getDealExpiryDateTextWithStyleAndDrawable(
                    expiryType = EXPIRY.TYPE_ACTIVATED_DEAL,
                    resources = resources,
                    daysLeft = listItem.daysLeft,
                    endDate = expiryDate
                )
            } catch (e: ParseException) {
                // No Op. The expiry date is hidden below
            }
        }

        // Copied to a val because a local var that is changed inside a lambda cannot be smart-cast
        // to non-null.
        val expiryDateStyle = expiryDateText
        if (expiryDateStyle != null) {
            // Destructuring takes only the first component, the text.
            val (text) = expiryDateStyle
            viewBinding.expiryDate.visibility = View.VISIBLE
            viewBinding.expiryDate.text = text
        } else {
            // INVISIBLE keeps the date's space in the layout, unlike GONE, so the row keeps its
            // height.
            viewBinding.expiryDate.visibility = View.INVISIBLE
        }

        // A null or blank logo URL skips loading.
        listItem.merchantLogoUrl?.let { logoUrl ->
            if (logoUrl.isNotBlank()) {
                viewBinding.merchantIcon.loadLogoUrl(logoUrl)
            }
        }

        viewBinding.merchantIcon.contentDescription = listItem.merchantName
        // The tap is forwarded with the whole item only when the item has an offer ID; otherwise
        // tapping does nothing.
        viewBinding.root.setOnClickListener {
            listItem.offerId?.let {
                behaviour.onActivatedOfferClick(
                    listItem
                )
            }
        }
    }

    private fun bindClaimedHeaderItem(
        viewBinding: ItemSectionHeaderBinding,
        listItem: OfferHistoryItem.ClaimedSectionHeader
    ) {
        viewBinding.dealHeaderTextView.text = listItem.title
            ?: resources.getString(ShoppingHubResources.string.claimed)
        viewBinding.dealHeaderTextView.contentDescription = resources.getString(
            ShoppingHubResources.string.claimed
        )
        // Unlike the activated header, this one shows its top padding view and has a spacing1x
        // bottom margin.
        viewBinding.topItemPadding.visibility = View.VISIBLE
        // Scans the whole list on each bind. With an activated header present the top margin is
        // spacing4x, otherwise spacing5x.
        var activationHeader: OfferHistoryItem.ActivatedSectionHeader? = null
        listItems.forEach {
            if (it is OfferHistoryItem.ActivatedSectionHeader) activationHeader = it
        }
        val topPadding = activationHeader?.let {
            viewBinding.root.resources.getDimension(R.dimen.spacing4x)
        } ?: viewBinding.root.resources.getDimension(R.dimen.spacing5x)
        val layoutParams =
            viewBinding.dealHeaderTextView.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.apply {
            setMargins(
                leftMargin,
                topPadding.toInt(),
                rightMargin,
                viewBinding.root.resources.getDimension(
                    R.dimen.spacing1x
                ).toInt()
            )
            viewBinding.dealHeaderTextView.layoutParams = this
        }
    }

    private fun bindClaimedItem(
        viewHolder: ClaimedExpiredDealViewHolder,
        listItem: OfferHistoryItem.ClaimedOffer
    ) {
        viewHolder.viewBinding.merchantNameTextView.text = listItem.merchantName
        // Assigning empty strings, rather than skipping the assignment, clears text left from a
        // recycled row when the amount or date is null.
        viewHolder.viewBinding.subHeadingTextView.text = listItem.cashBackEarnedAmount?.let { amount ->
            resources.getString(
                ShoppingHubResources.string.you_have_saved,
                amount
            )
        } ?: ""

        viewHolder.viewBinding.endDateTextView.text = listItem.redemptionDate?.let { endDate ->
            resources.getString(
                ShoppingHubResources.string.claimed_on,
                endDate
            )
        } ?: ""

        listItem.merchantLogoUrl?.let { logoUrl ->
            if (logoUrl.isNotBlank()) {
                viewHolder.viewBinding.merchantImageView.loadLogoUrl(logoUrl)
            }
        }

        viewHolder.viewBinding.merchantImageView.contentDescription = listItem.merchantName
    }

    private fun bindExpiredHeaderItem(
        viewBinding: ItemSectionHeaderBinding,
        listItem: OfferHistoryItem.ExpiredSectionHeader
    ) {
        viewBinding.dealHeaderTextView.text = listItem.title
            ?: resources.getString(ShoppingHubResources.string.recently_expired)
        viewBinding.dealHeaderTextView.contentDescription = resources.getString(
            ShoppingHubResources.string.recently_expired
        )
        viewBinding.topItemPadding.visibility = View.VISIBLE
        val hasActivatedHeader = listItems.firstOrNull {
            it is OfferHistoryItem.ActivatedSectionHeader
        } != null
        var hasClaimedHeader = false
        listItems.forEach {
            if (it is OfferHistoryItem.ClaimedSectionHeader) hasClaimedHeader = true
        }
        // The top margin is spacing4x only when an activated header exists and no claimed header
        // does. For example, activated plus claimed headers give spacing5x, and no activated
        // header also gives spacing5x.
        val topPadding = if (!hasActivatedHeader || hasClaimedHeader) {
            viewBinding.root.resources.getDimension(R.dimen.spacing5x)
        } else {
            viewBinding.root.resources.getDimension(R.dimen.spacing4x)
        }
        val layoutParams =
            viewBinding.dealHeaderTextView.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.apply {
            setMargins(
                leftMargin,
                topPadding.toInt(),
                rightMargin,
                viewBinding.root.resources.getDimension(R.dimen.spacing1x).toInt()
            )
            viewBinding.dealHeaderTextView.layoutParams = this
        }
    }

    private fun bindExpiredItem(
        viewBinding: ItemClaimedExpiredOfferBinding,
        listItem: OfferHistoryItem.ExpiredOffer,
        position: Int
    ) {
        // EXPIRED is reported when the first expired offer row is bound, not the expired header.
        // It is reported only once while that position stays the highest one reported.
        if (position > expiredHeaderLastPosition && expiredDealFirstIndex == position) {
            behaviour.onShoppingDealsSectionShown(OfferHistoryPageSection.EXPIRED)
            expiredHeaderLastPosition = position
        }

        listItem.merchantLogoUrl?.let { logoUrl ->
            if (logoUrl.isNotBlank()) {
                viewBinding.merchantImageView.loadLogoUrl(logoUrl)
            }
        }

        viewBinding.merchantImageView.contentDescription = listItem.merchantName
        viewBinding.merchantNameTextView.text = listItem.merchantName
        viewBinding.subHeadingTextView.text = listItem.headline
        // A null end date leaves the date line empty.
        viewBinding.endDateTextView.text = listItem.endDate?.let { endDate ->
            resources.getString(
                ShoppingHubResources.string.expired_date,
                endDate
            )
        } ?: ""
    }

    /**
     * Implemented by the host to receive section-shown reports and activated-offer taps.
     */
    interface OffersHistoryBehaviour {
        fun onShoppingDealsSectionShown(section: OfferHistoryPageSection)
        fun onActivatedOfferClick(activatedOffer: OfferHistoryItem.ActivatedOffer)
    }

    private fun animateAmount(
        viewBinding: ItemCashBackSavedBinding,
        item: OfferHistoryItem.MoneySavedSection
    ) {
        // The amount is truncated to an Int first, so e.g. 12.75 counts from 0 up to 12. The
        // animation waits 1000 ms and runs for 500 ms. Each frame writes the formatted value,
        // falling back to 0 if the animated value is not an Int.
        val animator = ValueAnimator.ofInt(0, item.cashbackAmount.toInt())
        animator.duration = 500
        animator.startDelay = 1000
        animator.addUpdateListener {
            val value = it.animatedValue as? Int
            viewBinding.amountTextView.text = Format.formatCurrencyNoDecimals((value ?: 0).toDouble())
        }
        animator.start()
    }
}
