package com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper

/**
 * Error State Header model for offers history
 *
 * @property title Offers history error state title
 * @property description Offers history error state description
 *
 */
public data class OffersHistoryErrorStateContent(
    val title: String,
    val description: String
)
