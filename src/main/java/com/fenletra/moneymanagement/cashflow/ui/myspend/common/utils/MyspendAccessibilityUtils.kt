/*
 * Builds spoken descriptions for transaction list items. getTransactionItemContentDescription
 * formats the amount for speech and passes it to buildContentDescription, which joins fixed and
 * supplied parts in a set order.
 */
@file:JvmName("MyspendAccessibilityUtils")

package com.fenletra.moneymanagement.cashflow.ui.myspend.common.utils

import com.fenletra.netbank.business.Format
import com.fenletra.netbank.feature.category.Category

const val FULL_STOP = ". "
const val MORE_INFORMATION_AVAILABLE = "More information available"
const val SELECTED = "Selected"

/**
 * Every part, including the last, is followed by ". ", giving e.g. "Selected. status. category.
 * description. amount. More information available. ".
 */
private fun buildContentDescription(
    status: String,
    category: Category,
    description: String,
    formattedAmount: String
) = SELECTED + FULL_STOP +
        status + FULL_STOP +
        category.contentDescription + FULL_STOP +
        description + FULL_STOP +
        formattedAmount + FULL_STOP +
        MORE_INFORMATION_AVAILABLE + FULL_STOP

internal fun getTransactionItemContentDescription(
    status: String,
    category: Category,
    description: String,
    amount: Double
) = buildContentDescription(
    status,
    category,
    description,
    Format.formatCurrencyForContentDescription(amount)
)
