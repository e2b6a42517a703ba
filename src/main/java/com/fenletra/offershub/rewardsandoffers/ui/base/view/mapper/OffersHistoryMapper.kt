/*
 * Turns the offers model into the flat, ordered list of history rows that a list screen renders,
 * and also builds placeholder, error and empty-state content. Each call to a public mapping method
 * builds fresh local lists. An optional money-saved row goes straight into the result, and each
 * offer is sorted by status into an activated, claimed or expired list. Those lists may get
 * dividers; then each non-empty list gets a header at its top and is appended in activated,
 * claimed, expired order, with a footer last. No state is kept between calls, and the injected
 * Context is read only for the error-state strings.
 */
package com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.ImmutableList
import android.content.Context
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.netbank.business.Format
import com.fenletra.offershub.rewardsandoffers.business.model.DealStatusType
import com.fenletra.offershub.rewardsandoffers.business.model.Offer
import com.fenletra.offershub.rewardsandoffers.business.model.OfferAttributes.ActiveRedeemedRewardItemAttributes
import com.fenletra.offershub.rewardsandoffers.business.model.Offers
import com.fenletra.offershub.rewardsandoffers.business.model.OffersHistoryContent
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.model.ActivatedOfferHistoryItem
import com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.model.OfferHistoryItem
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources

/**
 * Position at which section headers are inserted.
 */
private const val INDEX_TOP = 0

/**
 * Number of placeholder offers shown in each placeholder section.
 */
private const val PLACEHOLDER_ITEM_COUNT = 3

/**
 * Stateless apart from the injected Context, so one instance can serve repeated mapping calls.
 */
class OffersHistoryMapper @Inject constructor(
    private val context: Context
) : BaseMapper() {

    /**
     * Full mapping with dividers. When activityTabFlag is true, the money-saved row, the claimed
     * section, the claimed and expired section dividers and the footer are all left out.
     */
    fun mapToOfferHistoryItem(
        offers: Offers,
        offersHistoryContent: OffersHistoryContent,
        activityTabFlag: Boolean = false
    ): List<OfferHistoryItem> {
        // Final result; only the money-saved row and the assembled sections are written here
        // directly.
        val offersHistoryList = mutableListOf<OfferHistoryItem>()
        val activatedOffersList = mutableListOf<OfferHistoryItem>()
        val claimedOffersList = mutableListOf<OfferHistoryItem>()
        val expiredOffersList = mutableListOf<OfferHistoryItem>()

        // Runs first so that the money-saved row, when present, is the first row of the result.
        addTotalMoneySavedSection(
            offers = offers,
            offersHistoryList = offersHistoryList,
            offersHistoryContent = offersHistoryContent,
            activityTabFlag = activityTabFlag
        )
        splitHistoryItemOfferTypes(
            offers = offers,
            activatedOffersList = activatedOffersList,
            claimedOffersList = claimedOffersList,
            expiredOffersList = expiredOffersList
        )
        // Must run before the header step: dividers are interleaved by position, and a header
        // inserted first would be counted as an offer.
        addDividers(
            activatedOffersList = activatedOffersList,
            claimedOffersList = claimedOffersList,
            expiredOffersList = expiredOffersList,
            activityTabFlag = activityTabFlag
        )
        addHeadersAndAddToOfferHistoryList(
            offers = offers,
            activatedOffersList = activatedOffersList,
            offersHistoryContent = offersHistoryContent,
            offersHistoryList = offersHistoryList,
            claimedOffersList = claimedOffersList,
            expiredOffersList = expiredOffersList,
            activityTabFlag = activityTabFlag
        )

        // With no offers, the result holds at most the money-saved row, because the header step
        // then adds nothing, not even the footer.
        return offersHistoryList
    }

    /**
     * Same pipeline as mapToOfferHistoryItem but with no divider step, so rows in each section sit
     * directly next to each other.
     */
    fun mapOffersHistoryToOfferHistoryItem(
        offers: Offers,
        offersHistoryContent: OffersHistoryContent,
        activityTabFlag: Boolean = false
    ): List<OfferHistoryItem> {
        val offersHistoryList = mutableListOf<OfferHistoryItem>()
        val activatedOffersList = mutableListOf<OfferHistoryItem>()
        val claimedOffersList = mutableListOf<OfferHistoryItem>()
        val expiredOffersList = mutableListOf<OfferHistoryItem>()

        addTotalMoneySavedSection(
            offers = offers,
            offersHistoryList = offersHistoryList,
            offersHistoryContent = offersHistoryContent,
            activityTabFlag = activityTabFlag
        )
        splitHistoryItemOfferTypes(
            offers = offers,
            activatedOffersList = activatedOffersList,
            claimedOffersList = claimedOffersList,
            expiredOffersList = expiredOffersList
        )
        addHeadersAndAddToOfferHistoryList(
            offers = offers,
            activatedOffersList = activatedOffersList,
            offersHistoryContent = offersHistoryContent,
            offersHistoryList = offersHistoryList,
            claimedOffersList = claimedOffersList,
            expiredOffersList = expiredOffersList
        )

        return offersHistoryList
    }

    /**
     * Offers keep their incoming order within each status list; a null deals object or null offer
     * list adds nothing.
     */
    private fun splitHistoryItemOfferTypes(
        offers: Offers,
        activatedOffersList: MutableList<OfferHistoryItem>,
        claimedOffersList: MutableList<OfferHistoryItem>,
        expiredOffersList: MutableList<OfferHistoryItem>
    ) {
        // The attributes cast is unchecked, so an offer whose attributes are another subtype
        // throws ClassCastException here.
        offers.activeAndRedeemedDeals?.offers?.forEach { rewardItem ->
            val attributes = rewardItem.attributes as ActiveRedeemedRewardItemAttributes
            // Statuses other than these three are dropped and never reach any section.
            when (attributes.status) {
                DealStatusType.ACTIVATED -> {
                    activatedOffersList.add(
                        activatedRewardItem(
                            rewardItem = rewardItem,
                            attributes = attributes
                        )
                    )
                }
                DealStatusType.REDEEMED -> {
                    claimedOffersList.add(
                        claimedRewardItem(
                            attributes = attributes
                        )
                    )
                }
                DealStatusType.EXPIRED -> {
                    expiredOffersList.add(
                        expiredRewardItem(
                            rewardItem = rewardItem,
                            attributes = attributes
                        )
                    )
                }
                else -> Unit
            }
        }
    }

    private fun addTotalMoneySavedSection(
        offers: Offers,
        offersHistoryList: MutableList<OfferHistoryItem>,
        offersHistoryContent: OffersHistoryContent,
        activityTabFlag: Boolean
    ) {
        // The amount is only checked for null, not for zero, so a saved total of 0.0 still
        // produces the row.
        if (offers.activeAndRedeemedDeals?.totalMoneySaved != null && !activityTabFlag) {
            offersHistoryList.add(
                mapCashbackSection(
                    cashback = offers.activeAndRedeemedDeals?.totalMoneySaved,
                    offersHistoryContent = offersHistoryContent
                )
            )
        }
    }

    /**
     * The amount falls back to 0.0 when no cashback value is present; the text comes straight from
     * the content model.
     */
    private fun mapCashbackSection(
        cashback: CurrencyAmount?,
        offersHistoryContent: OffersHistoryContent
    ): OfferHistoryItem.MoneySavedSection {
        return OfferHistoryItem.MoneySavedSection(
            cashbackAmount = cashback?.amount ?: 0.0,
            cashbackText = offersHistoryContent.moneySavedDescription
        )
    }

    /**
     * Item dividers go in before the section divider, so the section divider stays last in the
     * activated list.
     */
    private fun addDividers(
        activatedOffersList: MutableList<OfferHistoryItem>,
        claimedOffersList: MutableList<OfferHistoryItem>,
        expiredOffersList: MutableList<OfferHistoryItem>,
        activityTabFlag: Boolean
    ) {
        addDividersToActivatedOffersSection(activatedOffersList = activatedOffersList)
        addSectionDividers(
            activatedOffersList = activatedOffersList,
            claimedOffersList = claimedOffersList,
            expiredOffersList = expiredOffersList,
            activityTabFlag = activityTabFlag
        )
    }

    private fun addHeadersAndAddToOfferHistoryList(
        offers: Offers,
        activatedOffersList: MutableList<OfferHistoryItem>,
        offersHistoryContent: OffersHistoryContent,
        offersHistoryList: MutableList<OfferHistoryItem>,
        claimedOffersList: MutableList<OfferHistoryItem>,
        expiredOffersList: MutableList<OfferHistoryItem>,
        activityTabFlag: Boolean = false
    ) {
        // Checks the raw offer list rather than the split lists, so if every offer has an ignored
        // status, no sections appear but the footer is still added.
        if (offers.activeAndRedeemedDeals?.offers.isNullOrEmpty().not()) {
            if (activatedOffersList.isNotEmpty()) {
                // Inserting at the top after dividers are in place keeps the header first, e.g.
                // [A, div, B, sectionDiv] becomes [header, A, div, B, sectionDiv].
                activatedOffersList.add(
                    INDEX_TOP,
                    OfferHistoryItem.ActivatedSectionHeader(offersHistoryContent.activatedHeaderTitle)
                )
                offersHistoryList.addAll(activatedOffersList)
            }
            // On the activity tab, the claimed list is still filled by the split step but is never
            // shown.
            if (!activityTabFlag && claimedOffersList.isNotEmpty()) {
                claimedOffersList.add(
                    INDEX_TOP,
                    OfferHistoryItem.ClaimedSectionHeader(offersHistoryContent.redeemedHeaderTitle)
                )
                offersHistoryList.addAll(claimedOffersList)
            }

            if (expiredOffersList.isNotEmpty()) {
                expiredOffersList.add(
                    INDEX_TOP,
                    OfferHistoryItem.ExpiredSectionHeader(offersHistoryContent.expiredHeaderTitle)
                )
                offersHistoryList.addAll(expiredOffersList)
            }
            // The footer always comes after every section, whichever sections are empty.
            if (!activityTabFlag) {
                offersHistoryList.add(footerItem(offersHistoryContent = offersHistoryContent))
            }
        }
    }

    /**
     * Puts one ActivatedOfferDivider between neighbouring items and none after the last one; lists
     * of 0 or 1 items are left unchanged.
     */
    private fun addDividersToActivatedOffersSection(
        activatedOffersList: MutableList<OfferHistoryItem>
    ) {
        // An empty list gives -1 here, which the check below keeps away from List(), since List()
        // rejects a negative size.
        val numberOfDividers = activatedOffersList.size - 1
        if (numberOfDividers >= 1) {
            val dividers = List(numberOfDividers) { ActivatedOfferHistoryItem.ActivatedOfferDivider }

            // Example with [A, B, C]: two dividers zip with A and B to give A, div, B, div, and
            // drop(2) then appends C, so the result is A, div, B, div, C.
            val result = activatedOffersList.zip(dividers).flatMap { (offerItem, divider) ->
                listOf(offerItem, divider)
            } + activatedOffersList.drop(dividers.size)

            // The result is already a separate list, so clearing and refilling the passed list in
            // place is how the caller's list gets updated.
            activatedOffersList.clear()
            activatedOffersList.addAll(result)
        }
    }

    /**
     * Appends one SectionDivider to the end of each non-empty list. Only the activated list gets
     * one on the activity tab.
     */
    private fun addSectionDividers(
        activatedOffersList: MutableList<OfferHistoryItem>,
        claimedOffersList: MutableList<OfferHistoryItem>,
        expiredOffersList: MutableList<OfferHistoryItem>,
        activityTabFlag: Boolean
    ) {
        if (activatedOffersList.size >= 1) {
            activatedOffersList.add(ActivatedOfferHistoryItem.SectionDivider)
        }
        if (claimedOffersList.size >= 1 && !activityTabFlag) {
            claimedOffersList.add(ActivatedOfferHistoryItem.SectionDivider)
        }
        if (expiredOffersList.size >= 1 && !activityTabFlag) {
            expiredOffersList.add(ActivatedOfferHistoryItem.SectionDivider)
        }
    }

    /**
     * daysLeft falls back to 0 when daysRemaining is null. expiryDate is passed as the raw
     * endDate, while expired rows format their date through getDateInDayMonth.
     */
    private fun activatedRewardItem(
        rewardItem: Offer,
        attributes: ActiveRedeemedRewardItemAttributes
    ): OfferHistoryItem.ActivatedOffer {
        return OfferHistoryItem.ActivatedOffer(
            merchantLogoUrl = attributes.merchantLogoUrl,
            headline = rewardItem.headline,
            offerId = attributes.offerId,
            daysLeft = attributes.daysRemaining ?: 0,
            expiryDate = attributes.endDate,
            merchantName = attributes.merchantName,
        )
    }

    private fun footerItem(offersHistoryContent: OffersHistoryContent): OfferHistoryItem.Footer {
        return OfferHistoryItem.Footer(
            title = offersHistoryContent.activityFooterTitle,
            description = offersHistoryContent.activityFooterDescription
        )
    }

    private fun expiredRewardItem(
        rewardItem: Offer,
        attributes: ActiveRedeemedRewardItemAttributes
    ): OfferHistoryItem.ExpiredOffer {
        return OfferHistoryItem.ExpiredOffer(
            merchantName = attributes.merchantName,
            merchantLogoUrl = attributes.merchantLogoUrl,
            headline = rewardItem.headline,
            endDate = getDateInDayMonth(attributes.endDate)
        )
    }

    private fun claimedRewardItem(
        attributes: ActiveRedeemedRewardItemAttributes
    ): OfferHistoryItem.ClaimedOffer {
        // A null, zero or negative cashback amount gives a null cashBackEarnedAmount, so only
        // positive amounts are formatted without decimals.
        return OfferHistoryItem.ClaimedOffer(
            merchantName = attributes.merchantName,
            merchantLogoUrl = attributes.merchantLogoUrl,
            cashBackEarnedAmount = attributes.cashBackEarned?.amount?.takeIf { it > 0 }?.let { cashbackAmount ->
                Format.formatCurrencyNoDecimals(cashbackAmount)
            },
            redemptionDate = getDateInDayMonth(attributes.redemptionDate)
        )
    }

    /**
     * Builds a fixed 13-row list: an activated header, three offers with dividers between them and
     * a SectionDivider after the last, then an expired header and three offers with dividers
     * between them and nothing after. The result is immutable.
     */
    fun buildPlaceholderContent(): ImmutableList<OfferHistoryItem> {
        return (buildList<OfferHistoryItem> {
            val activeContent = OfferHistoryItem.ActivatedSectionHeader(
                title = "Activated Offers"
            )
            add(activeContent)

            // it runs from 0 to PLACEHOLDER_ITEM_COUNT - 1, so with a count of 3 the first two
            // offers get an ActivatedOfferDivider and the third gets the SectionDivider.
            repeat(PLACEHOLDER_ITEM_COUNT) {
                // The fields hold fixed filler text, with no offer id and zero days left.
                val offer = OfferHistoryItem.ActivatedOffer(
                    merchantLogoUrl = "lorem ipsum dolor sit amet con",
                    offerId = null,
                    headline = "lorem ipsum dolor sit amet con lorem",
                    daysLeft = 0,
                    expiryDate = "lorem ipsum dolor sit lorem ipsum dolor",
                    merchantName = "lorem ipsum dolor sit amet con lorem ipsum dolor"
                )
                add(offer)

                if (it != PLACEHOLDER_ITEM_COUNT - 1) {
                    val divider = ActivatedOfferHistoryItem.ActivatedOfferDivider
                    add(divider)
                } else {
                    val sectionDivider = ActivatedOfferHistoryItem.SectionDivider
                    add(sectionDivider)
                }
            }

            val expiredContent = OfferHistoryItem.ExpiredSectionHeader(
                title = "Expired Offers"
            )
            add(expiredContent)

            // Unlike the activated loop, the last expired offer gets no trailing divider.
            repeat(PLACEHOLDER_ITEM_COUNT) {
                val offer = OfferHistoryItem.ExpiredOffer(
                    merchantLogoUrl = "null",
                    merchantName = "lorem ipsum dolor sit amet con lorem",
                    headline = "lorem ipsum dolor sit amet con",
                    endDate = ""
                )
                add(offer)

                if (it != PLACEHOLDER_ITEM_COUNT - 1) {
                    val divider = ActivatedOfferHistoryItem.ActivatedOfferDivider
                    add(divider)
                }
            }
        }).toImmutableList()
    }

    /**
     * Uses generic error strings from Android resources, which are the only values here read
     * through the Context.
     */
    fun errorStateContent(): OffersHistoryErrorStateContent {
        return OffersHistoryErrorStateContent(
            title = context.getString(ShoppingHubResources.string.generic_err_heading),
            description = context.getString(ShoppingHubResources.string.generic_err_desc)
        )
    }

    /**
     * Copies the empty-state title and description straight from the content model, with no
     * fallback text.
     */
    fun mapToEmptyStateContent(offersHistoryContent: OffersHistoryContent): OffersHistoryEmptyStateContent {
        return OffersHistoryEmptyStateContent(
            title = offersHistoryContent.emptyStateTitle,
            description = offersHistoryContent.emptyStateDescription
        )
    }
}
