/*
 * Holds transaction search filter values read by Gson from JSON keys that match each property
 * name: amount bounds, date fields, a filter type, categories, accounts and category identifiers.
 */
package com.fenletra.digitalplatform.services.universalsearch

import com.google.gson.annotations.SerializedName

import com.fenletra.digitalplatform.services.universalsearch.model.TransactionFilterType
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.netbank.domain.Account

/**
 * No field has a default and every field is nullable, so any key missing from the JSON arrives as
 * null. Callers must handle null for each amount, date, the filter type and each list. Dates stay
 * as raw strings, so any parsing is left to the code that reads them.
 */
data class FilterContentResponse (
    @SerializedName("amountMin")
    val amountMin: Int?,
    @SerializedName("amountMax")
    val amountMax: Int?,
    @SerializedName("dateListIndex")
    val dateListIndex: Int?,
    @SerializedName("fromDate")
    val fromDate: String?,
    @SerializedName("toDate")
    val toDate: String?,
    @SerializedName("customFromDate")
    val customFromDate: String?,
    @SerializedName("customToDate")
    val customToDate: String?,
    @SerializedName("transactionFilterType")
    val transactionFilterType: TransactionFilterType?,
    @SerializedName("categories")
    val categories: List<CategoryDto>?,
    @SerializedName("accounts")
    val accounts: List<Account>?,
    @SerializedName("categoryIdentifiers")
    val categoryIdentifiers: List<String>?,
)
