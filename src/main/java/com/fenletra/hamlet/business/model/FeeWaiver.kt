package com.fenletra.hamlet.business.model

import com.fenletra.hamlet.data.model.FeeWaiverResponse

/**
 * A granted ATM fee waiver.
 */
data class FeeWaiver(
    val waiverId: String?,
)

fun FeeWaiverResponse.mapToFeeWaiver(): FeeWaiver = FeeWaiver(waiverId = waiverId)
