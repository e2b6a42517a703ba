/*
 * Describes one card in a cardless activation result, with each field nullable so that missing
 * JSON keys parse as null.
 */
package com.fenletra.digitalplatform.services.cardsettings.cardlesscontract

import com.google.gson.annotations.SerializedName

data class ActivatedCardFromCardless(
   @SerializedName("cardNumber")
   val cardNumber: String?,

   @SerializedName("sequenceNumber")
   val sequenceNumber: Int?,

   @SerializedName("isActivated")
   val isActivated: Boolean?
)
