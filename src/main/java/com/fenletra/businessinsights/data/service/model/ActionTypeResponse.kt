/*
 * Maps an action type string in JSON to a constant; Gson yields null for any unlisted string.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

enum class ActionTypeResponse {
    @SerializedName("article")
    ARTICLE,

    @SerializedName("cashflow")
    CASH_FLOW,

    @SerializedName("dailyIQ")
    DAILY_IQ
}
