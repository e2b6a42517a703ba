/*
 * Gson request body for updating a card's address, with capitalised JSON keys taken from each
 * SerializedName annotation.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

/**
 * Only webTrackerId may be null; a default Gson instance leaves null fields out of the JSON it
 * writes. The property productSystemsCode is written under the key ProductSystemCode.
 */
data class CardAddressUpdateRequest(
    @field:SerializedName("HashedCardNumber")
    val hashedCardNumber: String,
    @field:SerializedName("CardSequenceNumber")
    val cardSequenceNumber: String,
    @field:SerializedName("ProductSystemCode")
    val productSystemsCode: String,
    @field:SerializedName("AddressLine1")
    val addressLine1: String,
    @field:SerializedName("AddressLine2")
    val addressLine2: String,
    @field:SerializedName("Postcode")
    val postcode: String,
    @field:SerializedName("State")
    val state: String,
    @field:SerializedName("Suburb")
    val suburb: String,
    @field:SerializedName("RecipientLine1")
    val recipientLine1: String,
    @field:SerializedName("RecipientLine2")
    val recipientLine2: String,
    @field:SerializedName("WebTrackerId")
    val webTrackerId: String?
)
