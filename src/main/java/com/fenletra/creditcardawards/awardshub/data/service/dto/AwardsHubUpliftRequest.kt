/*
 * Request body for the awards hub uplift call, written by Gson; accountNumber goes out under the
 * JSON key account.
 */
package com.fenletra.creditcardawards.awardshub.data.service.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.creditcardawards.awardshub.data.service.enums.ContentVersion

data class AwardsHubUpliftRequest(
    @field:SerializedName("account") val accountNumber: String,
    @field:SerializedName("webTrackerId") val webTrackerId: String?,
    @field:SerializedName("contentVersion")
    val contentVersion: String = ContentVersion.V2.contentVersion,
)
