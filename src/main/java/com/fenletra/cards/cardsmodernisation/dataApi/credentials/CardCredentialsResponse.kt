/*
 * Card credentials reply: Gson fills CVC, expiry, CVC type and CVC expiry time from same-named
 * JSON keys, leaving absent ones null.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.credentials

import com.google.gson.annotations.SerializedName

data class CardCredentialsResponse(
    @field:SerializedName("cvc")
    val cvc: String?,
    @field:SerializedName("expiry")
    val expiry: String?,
    @field:SerializedName("cvcType")
    val cvcType: String?,
    @field:SerializedName("cvcExpiryTime")
    val cvcExpiryTime: String?
)
