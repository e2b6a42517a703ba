/*
 * Groups home-loan maintenance actions with their disclaimer text for Gson parsing.
 */
package com.fenletra.digitalplatform.services.accountmanage

import com.google.gson.annotations.SerializedName

data class HomeLoanMaintenanceContent(
    @field:SerializedName("urls")
    val actions: List<HomeLoanMaintenanceAction>?,
    @field:SerializedName("disclaimerText")
    val disclaimerText: String?,
)
