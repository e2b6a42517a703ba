package com.fenletra.offershub.shoppinghub.service.model

import Na.c_2

import java.io.Serializable

/**
 * Represents an EligibleCard from [EligibleCardsResponse]
 */
data class EligibleCard(
    @c_2("name")
    val name: String?,
    @c_2("image")
    val image: String?,
    @c_2("lastFourDigits")
    val lastFourDigits: String?,
) : Serializable
