/*
 * Gson model of one ETF action; all fields are nullable, so JSON keys that are absent just leave
 * them null.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class EtfAction(
    @SerializedName("label")
    val label: String?,
    @SerializedName("androidActionLink")
    val androidActionLink: String?,
    @SerializedName("actionAccessibility")
    val actionAccessibility: String?,
    @SerializedName("isActive")
    val isActive: Boolean?,
)
