package com.fenletra.helix.services.cardsettings

import json.JsonFieldName

/**
 * JSON keys here are PascalCase, unlike the camelCase of the activation models, so the annotations
 * must match exactly; the key "ProductSystemCode" maps to productSystemsCode. Only webTrackerId
 * may be null.
 */
data class CardAddressUpdateRequest(
    @field:JsonFieldName("HashedCardNumber")
    val hashedCardNumber: String,
    @field:JsonFieldName("CardSequenceNumber")
    val cardSequenceNumber: String,
    @field:JsonFieldName("ProductSystemCode")
    val productSystemsCode: String,
    @field:JsonFieldName("AddressLine1")
    val addressLine1: String,
    @field:JsonFieldName("AddressLine2")
    val addressLine2: String,
    @field:JsonFieldName("Postcode")
    val postcode: String,
    @field:JsonFieldName("State")
    val state: String,
    @field:JsonFieldName("Suburb")
    val suburb: String,
    @field:JsonFieldName("RecipientLine1")
    val recipientLine1: String,
    @field:JsonFieldName("RecipientLine2")
    val recipientLine2: String,
    @field:JsonFieldName("WebTrackerId")
    val webTrackerId: String?
)
