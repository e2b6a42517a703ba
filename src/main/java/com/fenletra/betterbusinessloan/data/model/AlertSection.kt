/*
 * Gson model for an alert's title, description and two button labels, each null when absent from
 * the JSON.
 */
package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

data class AlertSection(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("primaryButton")
    val primaryButton: String?,
    @SerializedName("secondaryButton")
    val secondaryButton: String?
)
