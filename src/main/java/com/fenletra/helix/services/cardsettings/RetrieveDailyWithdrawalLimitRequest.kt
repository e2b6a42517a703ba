package com.fenletra.helix.services.cardsettings

import serialization.JsonFieldName

/**
 * Request body for the daily withdrawal limit; the card is named by number, product code and
 * sequence number.
 */
data class RetrieveDailyWithdrawalLimitRequest(

        @JsonFieldName("cardNumber")
        val cardNumber: String,

        @JsonFieldName("cardProductCode")
        val cardProductCode: String,

        @JsonFieldName("cardSequenceNumber")
        val cardSequenceNumber: String

)
