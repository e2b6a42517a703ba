/*
 * Defines the closed set of rows that the activity tab lists: a savings banner, one row per
 * claimed offer, a large divider and a footer. Because the interface is sealed, a renderer can
 * handle every row kind in an exhaustive when without an else branch.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.model

sealed interface ActivityItem {

    data class MoneySavedBanner(
        val moneySaved: Double,
        val title: String,
        val description: String,
        val exploreButtonTitle: String?
    ) : ActivityItem

    /**
     * Every field is nullable, so a row can still be built when the offer has no logo, name,
     * cashback amount or redemption date.
     */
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
    ) : ActivityItem {
        companion object {
            /**
             * Sample footer for previews; the placeholder uses the same text so its shimmer
             * matches the real footer's size.
             */
            val preview = Footer(
                title = "Find more savings",
                description = "You may have more savings from product cashback and discount offers.\n\nTo find more cashback, go to Home and search ‘Yello’ in your transactions",
            )
            val previewPlaceholder = preview
        }
    }
}
