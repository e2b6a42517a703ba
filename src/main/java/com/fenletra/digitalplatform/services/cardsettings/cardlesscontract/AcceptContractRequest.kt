/*
 * Wraps one document identifier, which Gson serializes under the key documentId.
 */
package com.fenletra.digitalplatform.services.cardsettings.cardlesscontract

import com.google.gson.annotations.SerializedName

data class AcceptContractRequest(
    @SerializedName("documentId")
    val documentId: String
)
