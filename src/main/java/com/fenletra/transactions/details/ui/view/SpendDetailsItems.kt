/*
 * Adds the spending section to a lazy list. It shows a title, then an insight tile when a category
 * total exists and a change-category tile when the category can be changed and is non-null. Both
 * tiles animate with their item.
 */
package com.fenletra.transactions.details.ui.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.transactions.details.ui.R
import com.fenletra.transactions.details.ui.view.widgets.ChangeCategoryTile
import com.fenletra.transactions.details.ui.view.widgets.SpendingInsightTile
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiState

@Suppress("ComplexCondition")
internal fun LazyListScope.spendDetailItems(
    uiState: TransactionDetailsUiState,
    onChangeCategoryClick: () -> Unit,
    onSpendInsightClick: () -> Unit
) {
    if (uiState.isCategoryChangeable || uiState.categoryTotalSpend != null) {
        item { DetailsTitle(stringResource(R.string.transaction_details_spending_information)) }

        uiState.categoryTotalSpend?.run {
            item {
                SpendingInsightTile(
                    categoryTotalSpend = this@run,
                    categoryName = uiState.category?.displayName ?: "",
                    onClick = onSpendInsightClick,
                    modifier = Modifier.animateItem()
                )
            }
        }

        if (uiState.isCategoryChangeable && uiState.category != null) {
            // The separator is added only when the insight tile above it was added, so a lone
            // change-category tile has none.
            if (uiState.categoryTotalSpend != null) {
                item { SectionSeparation() }
            }

            item {
                ChangeCategoryTile(
                    category = uiState.category,
                    modifier = Modifier.animateItem(),
                    onClick = onChangeCategoryClick
                )
            }
        }
    }
}
