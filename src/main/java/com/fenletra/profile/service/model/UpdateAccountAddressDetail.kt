/*
 * Gson model pairing a number with a status string for an account address update.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class UpdateAccountAddressDetail(
    @field:SerializedName("number")
    val number: String?,
    @field:SerializedName("status")
    val status: String?
)
