/*
 * Gson wrapper reading the banks JSON array; the list property is non-nullable.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

internal data class BanksResponse(

    @field:SerializedName("banks")
    val banks: List<BankDto>
)
