package com.fenletra.businesscashflow.data.service.model

import Na.c_2

/**
 * A null transactionCount is distinct from zero, so it should not be read as zero.
 */
data class BusinessMoneyCategoryDetails(
    @field:c_2("category")
    val category: String?,
    @field:c_2("total")
    val total: MoneyCurrency?,
    @field:c_2("transactionCount")
    val transactionCount: Int?
)
