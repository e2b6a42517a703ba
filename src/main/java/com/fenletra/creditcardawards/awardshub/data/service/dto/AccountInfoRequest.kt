/*
 * Request body that Gson sends to ask for details on several account numbers at once, with an
 * optional webTrackerId.
 */
package com.fenletra.creditcardawards.awardshub.data.service.dto

import com.google.gson.annotations.SerializedName

data class AccountInfoRequest(
    @field:SerializedName("accounts") val accounts: List<String>,
    @field:SerializedName("webTrackerId") val webTrackerId: String?,
)
