package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * Both disclaimers are nullable; an absent key leaves that field null.
 */
data class InvestingAccountDetailsContentResponse(
    @JsonFieldName("holdingsDisclaimer")
    val holdingsDisclaimer: String?,

    @JsonFieldName("transactionsDisclaimer")
    val transactionsDisclaimer: String?
)
