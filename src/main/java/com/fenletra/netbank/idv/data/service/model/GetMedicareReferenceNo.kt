package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Dto for reference number provided by Medicare
 *
 * @param title title of the page
 * @param accessibility Accessibility text for the image
 * @param referenceNumber Reference number by Medicare
 * @param confirmCTA CTA for navigating to next screen
 */
data class GetMedicareReferenceNo(
    @SerializedName("title") val title: String?,
    @SerializedName("accessibilityTextForImage") val accessibility: String?,
    @SerializedName("referenceNumber") val referenceNumber: ReferenceNumber,
    @SerializedName("confirmCTA") val confirmCTA: Cta?
)
