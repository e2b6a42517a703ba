package com.fenletra.netbank.data.productorigination.dto

import Na.c_2

/**
 * Each property maps to the JSON key named in its c_2 annotation.
 */
data class CardToLinkDto(
    @c_2("cardNumber") val cardNumber: String,
    @c_2("sequenceNumber") val sequenceNumber: Int,
    @c_2("cardType") val cardType: String,
    @c_2("accountType") val accountType: String
)
