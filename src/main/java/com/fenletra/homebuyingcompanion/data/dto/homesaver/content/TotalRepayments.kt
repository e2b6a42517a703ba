/*
 * Gson model for one element of the repayments list, carrying total, interest, principal and
 * amount values as nullable strings with no numeric parsing.
 */
package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import com.google.gson.annotations.SerializedName

data class TotalRepayments(
    @field:SerializedName("total")
    val total: String?,
    @field:SerializedName("interest")
    val interest: String?,
    @field:SerializedName("principal")
    val principal: String?,
    @field:SerializedName("amount")
    val amount: String?)
