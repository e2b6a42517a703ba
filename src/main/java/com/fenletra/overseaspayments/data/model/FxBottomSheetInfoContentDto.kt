/*
 * Holds bottom sheet text; JSON keys sheetTitle and sheetMessage map to title and message.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class FxBottomSheetInfoContentDto(
    @field:SerializedName("sheetTitle")
    val title: String?,
    @field:SerializedName("sheetMessage")
    val message: String?,
)
