package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import json.JsonFieldName

/**
 * All four figures are nullable strings; nothing here checks that they add up.
 */
data class TotalRepayments(
    @field:JsonFieldName("total")
    val total: String?,
    @field:JsonFieldName("interest")
    val interest: String?,
    @field:JsonFieldName("principal")
    val principal: String?,
    @field:JsonFieldName("amount")
    val amount: String?)
