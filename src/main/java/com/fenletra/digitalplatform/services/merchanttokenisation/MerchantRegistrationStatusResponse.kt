/*
 * Reports registration status; unlike the sibling responses, hasRegistered is declared
 * non-nullable.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MerchantRegistrationStatusResponse(
    @SerializedName("hasRegistered") val hasRegistered: Boolean
) : Serializable
