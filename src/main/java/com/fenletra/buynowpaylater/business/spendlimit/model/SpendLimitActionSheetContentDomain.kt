/*
 * Carries the text for the spend limit action sheet: labels for raising or lowering the limit, for
 * setting or resetting a spend cap, and the below-cap message.
 */
package com.fenletra.buynowpaylater.business.spendlimit.model

/**
 * As a data class, two instances with identical labels compare equal.
 */
data class SpendLimitActionSheetContentDomain(
    val spendLimitIncreaseActionSheetLabel: String,
    val spendLimitDecreaseActionSheetLabel: String,
    val spendLimitDecreaseHeaderActionSheetLabel: String,
    val spendLimitDecreaseDescriptionActionSheetLabel: String,
    val spendCapActionSheetLabel: String,
    val spendCapHeadingActionSheetLabel: String,
    val spendCapDescriptionActionSheetLabel: String,
    val belowSpendCapHeaderActionSheetLabel: String,
    val belowSpendCapDescriptionActionSheetLabel: String,
    val resetSpendCapActionSheetLabel: String
)
