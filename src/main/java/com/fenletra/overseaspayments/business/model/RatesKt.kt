/*
 * Converts a RatesAndFieldsResponse into Rates by copying each field by name.
 */
package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.RatesAndFieldsResponse

fun RatesAndFieldsResponse.mapToRates() = Rates(
    rate = requireNotNull(rate),
    fees = fees,
    grandTotal = grandTotal,
    sourceAmount = sourceAmount,
    targetAmount = targetAmount,
    equivalentAudAmount = equivalentAudAmount,
    equivalentAudRate = equivalentAudRate,
    quoteId = quoteId,
    arrivesBy = arrivesBy,
)
