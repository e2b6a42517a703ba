/*
 * Holds the text for an offers history page: empty-state copy, money-saved text, headers for
 * activated, redeemed and expired offers, a footer and the page heading.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

data class OffersHistoryContent(
    val emptyStateTitle: String,
    val emptyStateDescription: String,
    val moneySavedDescription: String,
    val activatedHeaderTitle: String,
    val redeemedHeaderTitle: String,
    val expiredHeaderTitle: String,
    val activityFooterTitle: String,
    val activityFooterDescription: String,
    val pageHeading: String,
)
