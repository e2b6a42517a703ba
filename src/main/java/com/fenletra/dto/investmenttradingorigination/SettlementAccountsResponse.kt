package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * Payload is nullable, so a missing key differs from an empty account list.
 */
data class SettlementAccountsResponse(
    @JsonFieldName("payload") var payload: List<PayloadData>?
)
