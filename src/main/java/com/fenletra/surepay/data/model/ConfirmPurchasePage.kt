/*
 * Gson model of the purchase confirmation page: title, description, a view-more label, a next
 * button and details text, all nullable when JSON keys are missing.
 */
package com.fenletra.surepay.data.model

import com.google.gson.annotations.SerializedName

data class ConfirmPurchasePage(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("viewMorePurchasesButtonText")
    val viewMorePurchasesButtonText: String?,
    @SerializedName("nextButton")
    val nextButton: Button?,
    @SerializedName("forMoreDetails")
    val forMoreDetails: String?
)
