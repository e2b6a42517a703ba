/*
 * Gson model of a nominated contact's first name, last name and phone number, read from same-named
 * JSON keys.
 */
package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

data class NominatedContactInfo(

    @SerializedName("firstName")
    val firstName: String,

    @SerializedName("lastName")
    val lastName: String,

    @SerializedName("phoneNumber")
    val phoneNumber: String,
)
