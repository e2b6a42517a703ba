package com.fenletra.dto.investmenttradingorigination

import serialization.JsonFieldName

/**
 * A null result here is distinct from false and means the key was absent.
 */
data class OriginationCheckApplicationResponse(
    @JsonFieldName("accountCreatedSuccessfully") val accountCreatedSuccessfully: Boolean?
)
