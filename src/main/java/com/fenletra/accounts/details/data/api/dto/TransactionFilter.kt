package com.fenletra.accounts.details.data.api.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class which holds filter parameters for fetching transaction history
 *
 * @property fromDate Start date to filter for
 * @property toDate End date to filter for
 * @property fromAmount Start amount for filtering
 * @property toAmount End amount for filtering
 * @property categoryName Category name for filtering
 * @property description Description text for filtering
 * @property creditDebitType Type of transaction for filtering
 */
@Parcelize
data class TransactionFilter(
    val fromDate: String,
    val toDate: String,
    val fromAmount: String?,
    val toAmount: String?,
    val categoryName: String?,
    val description: String?,
    val creditDebitType: String?,
) : Parcelable
