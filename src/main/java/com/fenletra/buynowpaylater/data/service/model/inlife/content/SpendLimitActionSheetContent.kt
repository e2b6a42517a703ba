package com.fenletra.buynowpaylater.data.service.model.inlife.content

import json.JsonFieldName

/**
 * Keys and property names differ: "setSpendCap" maps to temporaryCapActionSheetText, and the
 * "setSpendCap*" keys feed spendCap properties. Renaming a property is safe, but changing a
 * JsonFieldName breaks the mapping. All texts are nullable, so callers need fallbacks.
 */
data class SpendLimitActionSheetContent(
    @field:JsonFieldName("spendLimitIncrease") val spendLimitIncreaseActionSheetText: String?,
    @field:JsonFieldName("spendLimitDecrease") val spendLimitDecreaseActionSheetText: String?,
    @field:JsonFieldName("spendLimitDecreaseHeader") val spendLimitDecreaseHeaderActionSheetText: String?,
    @field:JsonFieldName("spendLimitDecreaseDescription") val spendLimitDecreaseDescriptionActionSheetText: String?,
    @field:JsonFieldName("setSpendCap") val temporaryCapActionSheetText: String?,
    @field:JsonFieldName("setSpendCapHeading") val spendCapHeadingActionSheetText: String?,
    @field:JsonFieldName("setSpendCapDescription") val spendCapDescriptionActionSheetText: String?,
    @field:JsonFieldName("belowSpendCapHeader") val belowSpendCapHeaderActionSheetText: String?,
    @field:JsonFieldName("belowSpendCapDescription") val belowSpendCapDescriptionActionSheetText: String?,
    @field:JsonFieldName("resetSpendCap") val resetSpendCapActionSheetText: String?,
)
