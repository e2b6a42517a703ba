/*
 * Renders the category breakdown of a cash-flow period as rows inside a lazy list.
 * categoryListContent adds either a single empty-state item or one row per category, each followed
 * by a divider. Each row is drawn by CategoryItem, which hands the tapped category back through
 * navigateToCategory. CategoryItem hides the semantics of its inner texts and sets one combined
 * description on the whole row, so a screen reader reads the row as a single element.
 */
package com.fenletra.businesscashflow.ui.period.view

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.model.PeriodDetailCategoryDataItem
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.netbank.feature.category.Category

@Composable
internal fun CategoryItem(
    category: PeriodDetailCategoryDataItem,
    navigateToCategory: (PeriodDetailCategoryDataItem) -> Unit,
) {
    // The icon lookup by name runs again only when categoryName changes, not on every
    // recomposition.
    val icon =
        remember(category.categoryName) {
            Category.businessCategoryFromName(category.categoryName).smallPicto40
        }
    // The spoken count matches the count shown under the label because both use the same plural
    // resource and quantity.
    val contentDescription = getCategoryListItemContentDescription(category)
    ListItem(
        leadingContent = {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
            )
        },
        content = {
            Column {
                // Semantics are cleared here and on the label so their text is not read apart from
                // the row-level description.
                TextBodyBold(
                    text = category.amountFormatted,
                    modifier = Modifier.clearAndSetSemantics { },
                )
                StackedLabelDescription(
                    label = category.categoryName,
                    modifier = Modifier.clearAndSetSemantics { },
                    description = pluralStringResource(
                        R.plurals.transactions_count,
                        category.transactionCount,
                        category.transactionCount,
                    ),
                )
            }
        },
        modifier = Modifier.semantics { this.contentDescription = contentDescription },
        onClickLabel = stringResource(
            R.string.category_click_action_content_description,
            category.categoryName,
        ),
        contentVerticalAlignment = Alignment.CenterVertically,
        onClick = { navigateToCategory(category) },
    )
}

/**
 * Rows are keyed by categoryName, so names must be unique in the list, since a lazy list rejects
 * duplicate keys.
 */
internal fun LazyListScope.categoryListContent(
    categories: ImmutableList<PeriodDetailCategoryDataItem>,
    navigateToCategory: (PeriodDetailCategoryDataItem) -> Unit,
) {
    // With no categories, only the empty-state item keyed "no_transactions" is added, with no
    // divider.
    if (categories.isEmpty()) {
        item(
            key = "no_transactions",
            content = {
                CategoryListEmptyItem()
            },
        )

        return
    }

    // For three categories this adds three items, each a row followed by its own Divider, so a
    // divider also follows the last row.
    items(
        count = categories.size,
        key = { categories[it].categoryName },
        itemContent = { index ->
            CategoryItem(category = categories[index], navigateToCategory)
            Divider()
        },
    )
}

// Joins name, transaction count and amount into one spoken description for the whole row.
@Composable
private fun getCategoryListItemContentDescription(item: PeriodDetailCategoryDataItem): String =
    listOf(
        item.categoryName,
        pluralStringResource(
            R.plurals.transactions_count,
            item.transactionCount,
            item.transactionCount,
        ),
        item.amountContentDescription,
    ).joinToString(", ")
