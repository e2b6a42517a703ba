/*
 * Gson response that splits the card pairs of a CVM change into successful and unsuccessful lists,
 * either of which may be null.
 */
package com.fenletra.digitalwallet.tapandpay.data.service.model

import com.google.gson.annotations.SerializedName

data class ChangeCvmResponse(
    @SerializedName("successfulCards") val successfulCards: List<ChangeCvmCardData>?,
    @SerializedName("unsuccessfulCards") val unsuccessfulCards: List<ChangeCvmCardData>?
)
