/*
 * Holds a verification number and an invalidateExpiryDate flag parsed by Gson; either may be null.
 */
package com.fenletra.digitalplatform.services.cardsettings.expirycvc

import com.google.gson.annotations.SerializedName

class CardCvcResponse(
    @field:SerializedName("verificationNumber") val verificationNumber: String?,
    @field:SerializedName("invalidateExpiryDate") val invalidateExpiryDate: Boolean?
)
