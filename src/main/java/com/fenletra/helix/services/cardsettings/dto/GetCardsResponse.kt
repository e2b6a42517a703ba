/*
 * Gson-mapped reply holding physical and virtual card lists, an unsafe-action flag, and errors
 * read from the JSON key messages under a renamed property.
 */
package com.fenletra.helix.services.cardsettings.dto

import com.google.gson.annotations.SerializedName

import com.fenletra.helix.services.cardsettings.Error
import com.fenletra.netbank.data.model.Card

/**
 * Every field is nullable because any key may be absent from the JSON.
 */
data class GetCardsResponse(
    @field:SerializedName(value = "cards")
    val cards: List<Card>?,

    @field:SerializedName(value = "virtualCards")
    val virtualCards: List<Card>?,

    @field:SerializedName(value = "isUnsafeActionDetected")
    val isUnsafeActionDetected: Boolean?,

    @field:SerializedName(value = "messages")
    val errorMessages: List<Error>?
)
