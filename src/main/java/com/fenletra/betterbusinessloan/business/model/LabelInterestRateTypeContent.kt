/*
 * Labels for fixed and variable rate types, where either may be null.
 */
package com.fenletra.betterbusinessloan.business.model

data class LabelInterestRateTypeContent(
    val fixed: String?,
    val variable: String?,
)
