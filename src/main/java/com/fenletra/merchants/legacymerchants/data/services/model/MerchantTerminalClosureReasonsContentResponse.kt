package com.fenletra.merchants.legacymerchants.data.services.model

import json.JsonFieldName

/**
 * Title is read from the snake_case "page_title" key, unlike the other camelCase fields.
 */
data class MerchantTerminalClosureReasonsContentResponse(
    @JsonFieldName("page_title")
    val title: String?,
    @JsonFieldName("terminalClosureReasons")
    val reasons: List<String>?
)
