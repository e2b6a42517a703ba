package com.fenletra.betterbusinessloan.data.model

import Na.c_2

/**
 * Unlike its neighbours, repaymentAmount is non-null and kept as text, not a number.
 */
data class RepaymentSchedule(
    @c_2("repaymentAmount")
    val repaymentAmount: String
)
