/*
 * Holds one home-loan maintenance entry that Gson reads from JSON. Every field is a nullable
 * String, so any key missing from the payload arrives as null.
 */
package com.fenletra.digitalplatform.services.accountmanage

import com.google.gson.annotations.SerializedName

data class HomeLoanMaintenanceAction(
    @field:SerializedName("controlId")
    val controlId: String?,
    @field:SerializedName("section")
    val section: String?,
    @field:SerializedName("displayText")
    val displayText: String?,
    @field:SerializedName("displaySubText")
    val displaySubText: String?,
    @field:SerializedName("url")
    val url: String?,
    @field:SerializedName("type")
    val type: String?,
)
