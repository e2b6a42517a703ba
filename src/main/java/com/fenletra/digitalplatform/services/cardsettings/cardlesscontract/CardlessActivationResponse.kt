package com.fenletra.digitalplatform.services.cardsettings.cardlesscontract

import json.JsonFieldName

/**
 * The result list itself may be null as well as empty; callers must handle both.
 */
data class CardlessActivationResponse(
    @JsonFieldName("activationResult")
    val activationResult: List<ActivatedCardFromCardless>?
)
