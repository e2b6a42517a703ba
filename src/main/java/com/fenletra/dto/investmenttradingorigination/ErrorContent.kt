package com.fenletra.dto.investmenttradingorigination

import serialization.JsonFieldName

/**
 * Error content data class representation
 */
data class ErrorContent(
    @JsonFieldName("priority")
    val priority: Int?,
    @JsonFieldName("longCode")
    val longCode: String?,
    @JsonFieldName("statusCodes")
    val statusCodes: List<String>?,
    @JsonFieldName("proxy")
    val proxy: ProxyLink?,
    @JsonFieldName("template")
    val template: Template?,
    @JsonFieldName("analytics")
    val analytics: Analytics?
)
