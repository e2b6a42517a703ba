/*
 * Gson maps the JSON key "content" onto contentNodePaths, which may be null.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class InvestmentOriginationRoutes (
    @SerializedName("content") val contentNodePaths: ContentNodePaths?
)
