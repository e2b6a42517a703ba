package com.fenletra.offershub.shoppinghub.ui.activitytab.model

/**
 * Rows of the activity tab, in display order: banner first, footer last, claimed offers and the
 * large divider between.
 */
sealed interface ActivityItem {

    data class MoneySavedBanner(
        val moneySaved: Double,
        val title: String,
        val description: String,
        val exploreButtonTitle: String?
    ) : ActivityItem

    data class ClaimedOffer(
        val merchantLogoUrl: String?,
        val merchantName: String?,
        val cashBackEarnedAmount: String?,
        val redemptionDate: String?
    ) : ActivityItem

    data object DividerLarge : ActivityItem

    data class Footer(
        val title: String,
        val description: String
    ) : ActivityItem
}
