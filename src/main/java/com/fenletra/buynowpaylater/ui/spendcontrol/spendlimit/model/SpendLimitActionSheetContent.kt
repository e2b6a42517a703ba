package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.model

/**
 * Labels of the spend limit action sheets, mapped from SpendLimitActionSheetContentDomain by
 * SpendLimitsViewMapper.mapSpendLimitActionSheetContent and kept on the view container.
 */
data class SpendLimitActionSheetContent(
    val spendLimitIncreaseActionSheetLabel: String?,
    val spendLimitDecreaseActionSheetLabel: String?,
    val spendLimitDecreaseHeaderActionSheetLabel: String?,
    val spendLimitDecreaseDescriptionActionSheetLabel: String?,
    val spendCapActionSheetLabel: String?,
    val spendCapHeadingActionSheetLabel: String?,
    val spendCapDescriptionActionSheetLabel: String?,
    val belowSpendCapHeaderActionSheetLabel: String?,
    val belowSpendCapDescriptionActionSheetLabel: String?,
    val resetSpendCapActionSheetLabel: String?,
)
