/*
 * Gson wrapper around the JSON "repayments" array, exposed as totalRepayments, which is null when
 * the key is absent.
 */
package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import com.google.gson.annotations.SerializedName

data class RepaymentFrequency(
    @field:SerializedName("repayments")
    val totalRepayments: List<TotalRepayments>?
)
