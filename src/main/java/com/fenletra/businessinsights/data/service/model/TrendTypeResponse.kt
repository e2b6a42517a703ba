package com.fenletra.businessinsights.data.service.model

import serialization.JsonFieldName

/**
 * Constants map to the lowercase wire values "up" and "down" through the field-name annotation.
 */
enum class TrendTypeResponse {
    @JsonFieldName("up")
    UP,

    @JsonFieldName("down")
    DOWN
}
