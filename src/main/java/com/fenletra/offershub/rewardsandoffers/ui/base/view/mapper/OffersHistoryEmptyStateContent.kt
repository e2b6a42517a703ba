package com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper

/**
 * Empty State Header model for offers history
 *
 * @property title Offers history empty state title
 * @property description Offers history empty state description
 */
public data class OffersHistoryEmptyStateContent(
    val title: String,
    val description: String
)
