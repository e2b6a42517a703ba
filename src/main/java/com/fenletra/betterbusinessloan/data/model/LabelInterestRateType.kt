package com.fenletra.betterbusinessloan.data.model

import Na.c_2

/**
 * Represents label interest rate types.
 *
 * @param fixed Fixed interest rate label.
 * @param variable Variable interest rate label.
 */
data class LabelInterestRateType(
    @c_2("fixed")
    val fixed: String?,
    @c_2("variable")
    val variable: String?,
)
