/*
 * Gson maps "total" and "count" into this value class, which implements Serializable so instances
 * can be Java-serialized.
 */
package com.fenletra.moneymanagement.cashflow.data.api.myspend.category

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UncategorisedCreditsItem(
        @SerializedName("total")
        val total: Double,
        @SerializedName("count")
        val count: Int
): Serializable
