/*
 * Gson-mapped holder for a footer's heading, body and two buttons.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

/**
 * Each button is a text and link string pair; either half may be null independently.
 */
data class Footer(
    @SerializedName("heading") val heading: String?,

    @SerializedName("body") val body: String?,

    @SerializedName("primaryButtonText") val primaryButtonText: String?,
    @SerializedName("primaryButtonLink") val primaryButtonLink: String?,

    @SerializedName("secondaryButtonText") val secondaryButtonText: String?,
    @SerializedName("secondaryButtonLink") val secondaryButtonLink: String?,
)
