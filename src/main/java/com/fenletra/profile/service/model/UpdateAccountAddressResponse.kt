/*
 * Holds the reply to an account address update, as parsed by Gson.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

/**
 * The list is null when the JSON omits it.
 */
data class UpdateAccountAddressResponse(
    @SerializedName("updateAccountAddressList")
    val updateAccountAddressList: List<UpdateAccountAddressDetail>?
)
