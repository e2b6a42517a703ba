package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * Both keys default to null, so a payload carrying only one of them still deserializes.
 */
data class Redirection(
    @JsonFieldName("enabled") var enabled: DividentRedirection? = null,
    @JsonFieldName("disabled") var disabled: DividentRedirection? = null
)
