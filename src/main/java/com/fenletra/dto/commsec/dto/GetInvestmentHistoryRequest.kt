package com.fenletra.dto.commsec.dto

import serialization.JsonFieldName

/**
 * Serialized under the JSON key "accountId", not "accountNumber"; renaming the property leaves the
 * wire name unchanged.
 */
data class GetInvestmentHistoryRequest(
    @JsonFieldName("accountId")
    val accountNumber: String
)
