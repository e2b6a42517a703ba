package com.fenletra.businessinsights.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Enum representing the different types of cash flow trends in the API response.
 */
enum class CashFlowTrendTypeResponse {
    @SerializedName("up")
    UP,

    @SerializedName("down")
    DOWN,

    /**
     * The wire value is "nochange" with no separator, unlike the constant name.
     */
    @SerializedName("nochange")
    NO_CHANGE
}
