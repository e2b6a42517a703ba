/*
 * Trend direction parsed by Gson from the strings up, down and nochange.
 */
package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

enum class CustomerSpendTrendTypeResponse {
    @SerializedName("up")
    UP,

    @SerializedName("down")
    DOWN,

    @SerializedName("nochange")
    NO_CHANGE
}
