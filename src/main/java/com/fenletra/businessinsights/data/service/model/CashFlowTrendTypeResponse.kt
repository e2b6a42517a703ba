package com.fenletra.businessinsights.data.service.model

import json.JsonFieldName

/**
 * Enum representing the different types of cash flow trends in the API response.
 */
enum class CashFlowTrendTypeResponse {
    @JsonFieldName("up")
    UP,

    @JsonFieldName("down")
    DOWN,

    /**
     * The wire value is "nochange" with no separator, unlike the constant name.
     */
    @JsonFieldName("nochange")
    NO_CHANGE
}
