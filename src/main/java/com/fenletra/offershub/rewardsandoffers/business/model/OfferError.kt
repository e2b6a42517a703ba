package com.fenletra.offershub.rewardsandoffers.business.model

/**
 * Offer errors
 *
 * @property errorOutputs List of error details
 */
data class OfferError(
    val errorOutputs: List<ErrorDetails>?
)
