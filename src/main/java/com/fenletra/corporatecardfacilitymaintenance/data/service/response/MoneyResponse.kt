package com.fenletra.corporatecardfacilitymaintenance.data.service.response

import Na.c_2

/**
 * Amount is a Double, so sums of cents can drift slightly.
 */
data class MoneyResponse(
    @c_2("amount") val amount: Double,
    @c_2("currency") val currency: String
)
