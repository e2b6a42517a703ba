/*
 * Holds disclaimer text and Action entries that Gson fills from JSON.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves any property null whose key is missing, so all are nullable.
 */
data class AccountDetails(

    @field:SerializedName("commsecAccountDetailsImportantInformation")
    val importantInformation: String?,

    @field:SerializedName("commsecAccountDetailsDisclaimer")
    val accountDetailsDisclaimer: String?,

    @field:SerializedName("commsecAccountHoldingsDisclaimer")
    val accountHoldingsDisclaimer: String?,

    @field:SerializedName("actions")
    val actions: List<Action>?

)
