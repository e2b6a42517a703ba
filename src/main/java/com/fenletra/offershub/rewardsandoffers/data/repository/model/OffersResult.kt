/*
 * Models the outcome of an offers fetch: either the parsed response or a bare failure.
 */
package com.fenletra.offershub.rewardsandoffers.data.repository.model

import com.fenletra.offershub.rewardsandoffers.data.service.model.OffersResponse

internal sealed class OffersResult {

    data class Success(val offers: OffersResponse) : OffersResult()

    data object Failure : OffersResult()
}
