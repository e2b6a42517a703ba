/*
 * Gson-parsed review payload; Gson sets fields by reflection, so documents and validationMessages
 * may still be null when the JSON omits them.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

data class ReviewScanDetails(
    @SerializedName("documents") val documents: List<ReviewScanDocument>,
    @SerializedName("validationMessages") val validationMessages: ValidationMessages,
    @SerializedName("confirmCTA") val confirmCTA: Cta?,
    @SerializedName("editDetailsCTA") val editDetailsCTA: Cta?,
    @SerializedName("scanAgainCTA") val scanAgainCTA: Cta?
)
