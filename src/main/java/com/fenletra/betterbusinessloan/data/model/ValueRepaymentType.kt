package com.fenletra.betterbusinessloan.data.model

import Na.c_2

/**
 * Display strings per repayment type; principalPlusInterest and principalAndInterest are separate
 * keys and map independently.
 */
data class ValueRepaymentType(
    @c_2("interestOnly")
    val interestOnly: String?,
    @c_2("principalPlusInterest")
    val principalPlusInterest: String?,
    @c_2("principalAndInterest")
    val principalAndInterest: String?,
    @c_2("principalAndInterestAndFees")
    val principalAndInterestAndFees: String?,
)
