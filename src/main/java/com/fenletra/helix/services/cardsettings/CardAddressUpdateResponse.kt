/*
 * Gson model of the address update reply; all three fields are nullable, and the false default
 * applies only when Kotlin code builds the object.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

data class CardAddressUpdateResponse(
    @field:SerializedName("isAddressUpdated")
    val isAddressUpdated: Boolean? = false,
    @field:SerializedName("errorCode")
    val errorCode: String?,
    @field:SerializedName("errorMessage")
    val errorMessage: String?
)
