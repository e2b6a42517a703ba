/*
 * Holds the text and continue button for a page of eligible purchases, parsed by Gson from JSON
 * keys that match each property name.
 */
package com.fenletra.surepay.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null, and
 * continueButton is parsed as a nested Button object.
 */
data class EligiblePurchasesPage(
    @field:SerializedName("tabTitle") val tabTitle: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("descriptionForOnePurchase") val descriptionForOnePurchase: String?,
    @field:SerializedName("viewMorePurchasesButtonText") val viewMorePurchasesButtonText: String?,
    @field:SerializedName("continueButton") val continueButton: Button?,
    @field:SerializedName("forMoreDetails") val forMoreDetails: String?
)
