/*
 * Provides the rows of the filter list, one per filter: category, date, account, amount and
 * transaction type. Each row is a navigation list item with a fixed label and test tag, and it
 * shows the caller's current-value text on the trailing side. Clicks go to the caller's navigation
 * callback, and no state is kept here.
 */
package com.fenletra.universalsearch.ui.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.listitem.NavigationListItem
import com.fenletra.universalsearch.ui.R as AppResources

/**
 * The test tags are hard-coded literals that UI tests must match by string, so renaming one breaks
 * any lookup by that tag.
 */
@Composable
fun TransactionCategories(
    selectedCategoriesLabel: String,
    navigateToCategorySelection: () -> Unit,
) {
    NavigationListItem(
        label = stringResource(AppResources.string.filter_label_category),
        modifier = Modifier.testTag("section_filter_category"),
        trailingValue = selectedCategoriesLabel,
        onClick = navigateToCategorySelection,
    )
}

@Composable
fun TransactionDate(
    dateLabel: String,
    navigateToDateFilter: () -> Unit,
) {
    NavigationListItem(
        label = stringResource(AppResources.string.filter_label_date),
        modifier = Modifier.testTag("section_filter_date"),
        trailingValue = dateLabel,
        onClick = navigateToDateFilter,
    )
}

@Composable
fun AccountInfo(
    accountLabel: String,
    navigateToAccountsFilter: () -> Unit,
) {
    NavigationListItem(
        label = stringResource(AppResources.string.filter_label_account),
        modifier = Modifier.testTag("section_filter_account"),
        trailingValue = accountLabel,
        onClick = navigateToAccountsFilter,
    )
}

@Composable
fun AmountInfo(
    amountLabel: String,
    navigateToAmountFilter: () -> Unit,
) {
    NavigationListItem(
        label = stringResource(AppResources.string.filter_label_amount),
        modifier = Modifier.testTag("section_filter_amount"),
        trailingValue = amountLabel,
        onClick = navigateToAmountFilter,
    )
}

/**
 * The tag here is section_filter_type, shorter than the transaction_type naming used by the label
 * resource.
 */
@Composable
fun TransactionTypeInfo(
    transactionTypeLabel: String,
    navigateToTransactionTypeFilter: () -> Unit,
) {
    NavigationListItem(
        label = stringResource(AppResources.string.filter_label_transaction_type),
        modifier = Modifier.testTag("section_filter_type"),
        trailingValue = transactionTypeLabel,
        onClick = navigateToTransactionTypeFilter,
    )
}
