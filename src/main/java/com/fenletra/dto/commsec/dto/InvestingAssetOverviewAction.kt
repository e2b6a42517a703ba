/*
 * Describes one page action with its id, label, accessibility text, link and analytics tag, all
 * nullable.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

/**
 * actionAndroidLink is filled from the JSON key androidActionLink, not from its own name.
 */
data class InvestingAssetOverviewAction(
    @SerializedName("actionId")
    val actionId: String?,

    @SerializedName("actionLabel")
    val actionLabel: String?,

    @SerializedName("actionAccessibility")
    val actionAccessibility: String?,

    @SerializedName("androidActionLink")
    val actionAndroidLink: String?,

    @SerializedName("analyticsTag")
    val analyticsTag: String?,
)
