/*
 * Holds one label per repayment choice: pay the minimum, or pay more.
 */
package com.fenletra.betterbusinessloan.business.model

data class RepaymentOptionsSectionContent(
    val labelPayMinimum: String,
    val labelPayMoreThanMinimum: String
)
