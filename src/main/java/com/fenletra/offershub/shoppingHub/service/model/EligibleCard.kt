package com.fenletra.offershub.shoppinghub.service.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Represents an EligibleCard from [EligibleCardsResponse]
 */
data class EligibleCard(
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("lastFourDigits")
    val lastFourDigits: String?,
) : Serializable
