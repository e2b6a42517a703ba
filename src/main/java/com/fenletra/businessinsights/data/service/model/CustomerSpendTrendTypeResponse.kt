package com.fenletra.businessinsights.data.service.model

import json.JsonFieldName

/**
 * Constants map from lowercase JSON strings via their annotations.
 */
enum class CustomerSpendTrendTypeResponse {
    @JsonFieldName("up")
    UP,

    @JsonFieldName("down")
    DOWN,

    /**
     * The wire value "nochange" has no underscore, unlike the constant name.
     */
    @JsonFieldName("nochange")
    NO_CHANGE
}
