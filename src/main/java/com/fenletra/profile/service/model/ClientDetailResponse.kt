/*
 * Gson response with one nullable id; the JSON key netBankId fills the property netbankId.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class ClientDetailResponse(
    @field:SerializedName("netBankId")
    val netbankId: String?
)
