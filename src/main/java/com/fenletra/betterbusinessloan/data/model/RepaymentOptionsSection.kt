package com.fenletra.betterbusinessloan.data.model

import Na.c_2

/**
 * Labels for the two repayment choices; either may be absent from the payload.
 */
data class RepaymentOptionsSection(
    @c_2("labelPayMinimum")
    val labelPayMinimum: String?,
    @c_2("labelPayMoreThanMinimum")
    val labelPayMoreThanMinimum: String?
)
