package com.fenletra.billsense.data.model

import Na.c_2
import java.io.Serializable

/**
 * Every field defaults, so a payload missing any key still builds; nextDueDateByFrequency alone
 * defaults to an empty map rather than null, and is var so it can be replaced after parsing.
 */
data class PredictedBillInfo(
    @c_2("status")
    val status: BillStatus? = null,
    @c_2("lastTransactionDate")
    val lastTransactionDate: String? = null,
    @c_2("lastTransactionInDays")
    val lastTransactionInDays: Int? = null,
    @c_2("nextDueDate")
    val nextDueDate: String? = null,
    @c_2("nextDueDateByFrequency")
    var nextDueDateByFrequency: Map<String, String>? = emptyMap(),
    @c_2("billIdentifiers")
    val billIdentifiers: BillIdentifiers? = null,
    @c_2("customerOverrides")
    val customerOverrides: CustomerOverrides? = null,
    @c_2("fromAccount")
    val fromAccount: AccountDetails? = null
) : Serializable
