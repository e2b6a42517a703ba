/*
 * Groups four cash-flow categories (spend, savings, investments and income), each a nullable
 * TransactionType, so a payload may carry any subset of them.
 */
package com.fenletra.assistant.service.models

import com.google.gson.annotations.SerializedName

data class CashFlowDtoItem(
    @field:SerializedName("spend")
    val spend: TransactionType?,
    @field:SerializedName("savings")
    val savings: TransactionType?,
    @field:SerializedName("investments")
    val investments: TransactionType?,
    @field:SerializedName("income")
    val income: TransactionType?
)
