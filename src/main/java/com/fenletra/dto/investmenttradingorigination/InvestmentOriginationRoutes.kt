package com.fenletra.dto.investmenttradingorigination

import serialization.JsonFieldName

/**
 * The JSON key "content" maps to contentNodePaths, so renaming the property leaves the wire format
 * unchanged.
 */
data class InvestmentOriginationRoutes (
    @JsonFieldName("content") val contentNodePaths: ContentNodePaths?
)
