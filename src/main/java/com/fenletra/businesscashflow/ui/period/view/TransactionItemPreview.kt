package com.fenletra.businesscashflow.ui.period.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.businesscashflow.ui.model.PeriodDetailTransactionDataItem

/**
 * Preview for the [TransactionItem] view type.
 */
@Composable
@Preview
private fun TransactionItemPreview() = TransactionItem(
    transaction = PeriodDetailTransactionDataItem(
        id = "1",
        accountId = "1",
        amount = "-$9,234.56",
        accessibilityAmount = "minus $9,234.56",
        dateHeader = PeriodDetailTransactionDataItem.DateHeader(
            label = "Mon 6 Jan 2025",
            contentDescriptionLabel = "Monday 6 January 2025",
            dateTextId = 2
        ),
        isExpenseType = true,
        isDeletable = true,
        description = "My first transaction",
        transactionContextId = "Stuff"
    ),
    displayDate = true,
    onTransactionToDelete = {}
)
