/*
 * Texts for the closure confirmation sheet: heading, description and the labels of its close and
 * cancel choices, all nullable.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility

import com.google.gson.annotations.SerializedName

data class SubmitActionSheetContent(
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("closeOption")
    val closeOption: String?,
    @SerializedName("cancelOption")
    val cancelOption: String?
)
