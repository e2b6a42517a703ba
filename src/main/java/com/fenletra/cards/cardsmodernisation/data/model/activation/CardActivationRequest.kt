/*
 * Gson-serialized body for a card activation request, with each property written under its
 * @SerializedName key.
 */
package com.fenletra.cards.cardsmodernisation.data.model.activation

import com.google.gson.annotations.SerializedName

/**
 * All six properties are non-nullable and must be given at construction.
 */
data class CardActivationRequest(
    @SerializedName("cardDeviceId") val cardDeviceId: String,
    @SerializedName("cvc") val cvc: String,
    @SerializedName("authData") val authData: String,
    @SerializedName("activateAdditionalCards") val activateAdditionalCards: Boolean,
    @SerializedName("encryptedPin") val encryptedPin: String,
    @SerializedName("magicId") val magicId: String
)
