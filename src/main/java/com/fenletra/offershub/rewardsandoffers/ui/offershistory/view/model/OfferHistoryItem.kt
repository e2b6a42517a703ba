/*
 * Models each row kind of the offer history list as one sealed hierarchy, so a `when` over
 * `OfferHistoryItem` can be exhaustive. The three section headers share `SectionHeader`, so their
 * titles can be read without knowing which section they belong to.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offershistory.view.model

sealed interface OfferHistoryItem {
    /**
     * The title rows of the activated, claimed and expired sections.
     */
    sealed interface SectionHeader : OfferHistoryItem {
        val title: String?
    }

    /**
     * Holds the saved amount both as a number and as separate optional text, and nothing here
     * keeps the two consistent.
     */
    data class MoneySavedSection(
        val cashbackAmount: Double,
        val cashbackText: String?,
    ) : OfferHistoryItem

    data class ActivatedSectionHeader(
        override val title: String?
    ) : SectionHeader

    /**
     * `headline` and `daysLeft` are the only non-null fields among the offer rows.
     */
    data class ActivatedOffer(
        val merchantLogoUrl: String?,
        val headline: String,
        val expiryDate: String?,
        val daysLeft: Int,
        val merchantName: String?,
        val offerId: String?,
    ) : OfferHistoryItem

    data class ClaimedSectionHeader(override val title: String?) : SectionHeader

    /**
     * Cashback earned is a string here, unlike the `Double` in `MoneySavedSection`.
     */
    data class ClaimedOffer(
        val merchantLogoUrl: String?,
        val merchantName: String?,
        val cashBackEarnedAmount: String?,
        val redemptionDate: String?,
    ) : OfferHistoryItem

    data class Footer(
        val title: String?,
        val description: String?,
    ) : OfferHistoryItem

    data class ExpiredSectionHeader(override val title: String?) : SectionHeader

    data class ExpiredOffer(
        val merchantLogoUrl: String?,
        val merchantName: String?,
        val headline: String?,
        val endDate: String?
    ) : OfferHistoryItem
}
