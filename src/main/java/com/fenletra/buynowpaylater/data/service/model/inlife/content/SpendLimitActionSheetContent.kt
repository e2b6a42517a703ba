/*
 * Carries the action-sheet texts for the spend-limit increase, decrease and spend-cap flows, which
 * Gson reads from JSON keys that differ from the property names.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the payload leaves null rather than failing;
 * the setSpendCap key fills temporaryCapActionSheetText, so match server content by JSON key, not
 * by property name.
 */
data class SpendLimitActionSheetContent(
    @field:SerializedName("spendLimitIncrease") val spendLimitIncreaseActionSheetText: String?,
    @field:SerializedName("spendLimitDecrease") val spendLimitDecreaseActionSheetText: String?,
    @field:SerializedName("spendLimitDecreaseHeader") val spendLimitDecreaseHeaderActionSheetText: String?,
    @field:SerializedName("spendLimitDecreaseDescription") val spendLimitDecreaseDescriptionActionSheetText: String?,
    @field:SerializedName("setSpendCap") val temporaryCapActionSheetText: String?,
    @field:SerializedName("setSpendCapHeading") val spendCapHeadingActionSheetText: String?,
    @field:SerializedName("setSpendCapDescription") val spendCapDescriptionActionSheetText: String?,
    @field:SerializedName("belowSpendCapHeader") val belowSpendCapHeaderActionSheetText: String?,
    @field:SerializedName("belowSpendCapDescription") val belowSpendCapDescriptionActionSheetText: String?,
    @field:SerializedName("resetSpendCap") val resetSpendCapActionSheetText: String?,
)
