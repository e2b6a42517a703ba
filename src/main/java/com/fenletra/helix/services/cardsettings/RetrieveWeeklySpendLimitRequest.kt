package com.fenletra.helix.services.cardsettings

import serialization.JsonFieldName

/**
 * Weekly spend limit request; the card and its account are each named by number and product code.
 */
data class RetrieveWeeklySpendLimitRequest(

        @JsonFieldName("cardNumber")
        val cardNumber: String,

        @JsonFieldName("cardProductCode")
        val cardProductCode: String,

        @JsonFieldName("accountNumber")
        val accountNumber: String,

        @JsonFieldName("accountProductCode")
        val accountProductCode: String

)
