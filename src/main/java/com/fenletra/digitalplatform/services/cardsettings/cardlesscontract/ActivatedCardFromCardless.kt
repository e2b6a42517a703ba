package com.fenletra.digitalplatform.services.cardsettings.cardlesscontract

import json.JsonFieldName

/**
 * All fields are nullable; a missing isActivated is distinct from false.
 */
data class ActivatedCardFromCardless(
   @JsonFieldName("cardNumber")
   val cardNumber: String?,

   @JsonFieldName("sequenceNumber")
   val sequenceNumber: Int?,

   @JsonFieldName("isActivated")
   val isActivated: Boolean?
)
