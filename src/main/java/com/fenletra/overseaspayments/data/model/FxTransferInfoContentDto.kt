/*
 * Holds an info entry's title and message plus optional bottom-sheet content, which Gson reads
 * from the key bottomSheetInfo rather than the property name.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class FxTransferInfoContentDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("bottomSheetInfo")
    val fxBottomSheetInfoContent: FxBottomSheetInfoContentDto?
)
