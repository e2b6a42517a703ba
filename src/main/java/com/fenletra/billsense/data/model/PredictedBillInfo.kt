/*
 * Holds one predicted bill as read from JSON through Gson: its status, when it was last paid and
 * how many days ago, the next due date and due dates keyed by frequency, plus identifiers,
 * customer overrides and the paying account.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable; nextDueDateByFrequency alone is a var and defaults to an empty map
 * rather than null, so it can be replaced after parsing.
 */
data class PredictedBillInfo(
    @SerializedName("status")
    val status: BillStatus? = null,
    @SerializedName("lastTransactionDate")
    val lastTransactionDate: String? = null,
    @SerializedName("lastTransactionInDays")
    val lastTransactionInDays: Int? = null,
    @SerializedName("nextDueDate")
    val nextDueDate: String? = null,
    @SerializedName("nextDueDateByFrequency")
    var nextDueDateByFrequency: Map<String, String>? = emptyMap(),
    @SerializedName("billIdentifiers")
    val billIdentifiers: BillIdentifiers? = null,
    @SerializedName("customerOverrides")
    val customerOverrides: CustomerOverrides? = null,
    @SerializedName("fromAccount")
    val fromAccount: AccountDetails? = null
) : Serializable
