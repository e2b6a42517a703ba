/*
 * Groups spend-limit action-sheet, page and tooltip content that Gson reads from the actionSheet,
 * spendLimitContent and tooltip keys; any section may be null.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

data class SpendLimitContent(
    @field:SerializedName("actionSheet") val spendLimitActionSheetContent: SpendLimitActionSheetContent?,
    @field:SerializedName("spendLimitContent") val spendLimitPageContent: SpendLimitPageContent?,
    @field:SerializedName("tooltip") val spendLimitToolTipContent: SpendLimitToolTipContent?,
)
