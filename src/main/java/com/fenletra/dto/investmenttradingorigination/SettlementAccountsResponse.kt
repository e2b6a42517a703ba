/*
 * Gson wrapper; payload stays null when the JSON has no payload key.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class SettlementAccountsResponse(
    @SerializedName("payload") var payload: List<PayloadData>?
)
