/*
 * Gson-mapped statement list for one account, holding its number, name, statements parsed into
 * CebaStatement objects, and messages; Gson does not enforce the non-null types.
 */
package com.fenletra.helix.services.chatstatements

import com.google.gson.annotations.SerializedName

import com.fenletra.helix.services.dto.Message

data class CebaStatementListResponse(
    @field:SerializedName("number")
    val number: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("statements")
    val statements: List<CebaStatement>,
    @field:SerializedName("messages")
    val messages: List<Message>
)
