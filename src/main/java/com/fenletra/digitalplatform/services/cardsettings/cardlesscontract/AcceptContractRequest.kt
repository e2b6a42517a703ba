package com.fenletra.digitalplatform.services.cardsettings.cardlesscontract

import json.JsonFieldName

/**
 * The only field is non-null, so a document id is required to build this request.
 */
data class AcceptContractRequest(
    @JsonFieldName("documentId")
    val documentId: String
)
