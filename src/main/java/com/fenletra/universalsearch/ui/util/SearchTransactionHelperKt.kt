/*
 * Provides the spoken texts for filter chips: getFilterName gives the filter's category name and
 * getFilterValueDescription gives its value, and TransactionFiltersViewHelper joins the two into
 * the chip's content description. Custom date and amount ranges are rephrased with "to" instead of
 * the visible " - ". Every other chip reuses its visible description.
 */
@file:JvmName("SearchTransactionHelperKt")

package com.fenletra.universalsearch.ui.util

import android.content.Context

import com.fenletra.universalsearch.ui.AppResources
import com.fenletra.universalsearch.ui.viewitem.FilterDetail
import com.fenletra.universalsearch.ui.viewitem.FilterType

/**
 * Date index of a custom range; only this index gets the rephrased date text.
 */
private const val INDEX_CUSTOM_DATE = 0

/**
 * The when has no else branch, so a new FilterType subtype needs a branch here.
 */
fun FilterType.getFilterName(context: Context): String {
    return when (this) {
        is FilterType.DateRange -> context.getString(AppResources.string.date_filter_name)
        is FilterType.AmountRange -> context.getString(AppResources.string.amount_filter_name)
        is FilterType.TransactionType -> context.getString(AppResources.string.transaction_type_filter_name)
        is FilterType.Accounts -> context.getString(AppResources.string.accounts_filter_name)
        is FilterType.Categories -> context.getString(AppResources.string.categories_filter_name)
    }
}

fun FilterDetail.getFilterValueDescription(): String {
    this.filterType.let {
        when (it) {
            is FilterType.DateRange -> {
                return getDateRangeValueDescription(it.dateIndex, it.fromDate, it.toDate, this.description)
            }
            is FilterType.AmountRange -> {
                return getAmountRangeValueDescription(it.amountMin, it.amountMax, this.description)
            }
            else -> return this.description
        }
    }
}

/**
 * Method to get the correct label for Date Range Filter
 */
private fun getDateRangeValueDescription(
    dateIndex: Int?,
    fromDateText: String?,
    toDateText: String?,
    description: String
): String {
    // Both texts must be non-empty and the index must be 0; a preset index keeps the visible
    // label.
    return if (!fromDateText.isNullOrEmpty() && !toDateText.isNullOrEmpty() && dateIndex == INDEX_CUSTOM_DATE) {
        "$fromDateText to $toDateText"
    } else description
}

/**
 * Method to get the correct label for Amount Range Filter
 */
private fun getAmountRangeValueDescription(amountMin: Int, amountMax: Int, description: String): String {
    // Applies only when both ends are non-zero, so 50 and 200 give "$50 to $200"; a one-sided
    // amount keeps its min or max label.
    return if (amountMin != 0 && amountMax != 0) {
        "$$amountMin to $$amountMax"
    } else description
}

const val CEBA_STATEMENT_DEEPLINK = "app.example.phone://chat?" +
    "jumpId=jump_selfserviceserviceappuniversalsearch_findstatement&entryPoint=appuniversalsearch"
