/*
 * An offers list load ends either in Failure, which carries no data, or in Success carrying the
 * Offers.
 */
package com.fenletra.offershub.rewardsandoffers.business.model

sealed class OffersListResult {
    object Failure : OffersListResult()
    data class Success(val offers: Offers) : OffersListResult()
}
