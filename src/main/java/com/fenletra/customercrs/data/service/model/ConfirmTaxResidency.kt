/*
 * Holds the title, option labels and button text for a screen confirming tax residency, read by
 * Gson from JSON.
 */
package com.fenletra.customercrs.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys subtitle and options map to subTitle and taxResidencyOptionsList, and every field
 * may be null.
 */
data class ConfirmTaxResidency(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subTitle: String?,
    @SerializedName("options") val taxResidencyOptionsList: List<String>?,
    @SerializedName("disclaimer") val disclaimer: String?,
    @SerializedName("primaryButtonTitle") val primaryButtonTitle: String?,
    @SerializedName("errorMessage") val errorMessage: String?
)
