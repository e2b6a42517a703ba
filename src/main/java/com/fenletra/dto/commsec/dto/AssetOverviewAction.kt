/*
 * Gson-mapped action holding an id, a label and accessibility text.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class AssetOverviewAction(
    @SerializedName("actionId")
    val actionId: String?,
    @SerializedName("actionLabel")
    val actionLabel: String?,
    @SerializedName("actionAccessibility")
    val actionAccessibility: String?,
    @SerializedName("androidActionLink")
    val actionAndroidLink: String?,
)
