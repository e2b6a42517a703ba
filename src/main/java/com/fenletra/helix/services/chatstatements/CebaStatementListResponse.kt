package com.fenletra.helix.services.chatstatements

import json.JsonFieldName

import com.fenletra.helix.services.dto.Message

/**
 * Statements and messages are non-null lists, so an absent array in the payload is not modelled
 * here.
 */
data class CebaStatementListResponse(
    @field:JsonFieldName("number")
    val number: String,
    @field:JsonFieldName("name")
    val name: String,
    @field:JsonFieldName("statements")
    val statements: List<CebaStatement>,
    @field:JsonFieldName("messages")
    val messages: List<Message>
)
