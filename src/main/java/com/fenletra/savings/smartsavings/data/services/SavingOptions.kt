/*
 * Carries saving-options page text that Gson fills from JSON by the SerializedName keys.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

/**
 * pageTitle reads the JSON key title, and every field may be null.
 */
data class SavingOptions (
    @SerializedName("title")
    val pageTitle: String?,
    @SerializedName("autoDescription")
    val autoDescription: String?,
    @SerializedName("manualDescription")
    val manualDescription: String?,
    @SerializedName("disclaimer")
    val disclaimer: String?,
    @SerializedName("description")
    val description: String?
)
