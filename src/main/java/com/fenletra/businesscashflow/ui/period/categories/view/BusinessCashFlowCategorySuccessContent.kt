/*
 * Renders the loaded state of a category drill-down as one lazy list. The list has an optional
 * total tile, then transaction rows and date headings, then a footer that is either shimmer
 * placeholders while more transactions are fetched or an info banner. The list state is watched so
 * that reaching the end sends OnEndScroll. A tap on a row only sends OnTransactionSelected.
 * Navigation happens later, when the view state carries a selectedTransaction: the code navigates
 * first and then reports NavigatedToTransactionDetail.
 */
package com.fenletra.businesscashflow.ui.period.categories.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.period.categories.BusinessCashFlowCategoryDrillDownContract.UiEvent
import com.fenletra.businesscashflow.ui.period.categories.BusinessCashFlowCategoryDrillDownContract.ViewState
import com.fenletra.businesscashflow.ui.period.categories.CategoryDrillDownItem.CategoryDrillDownHeading
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListDateHeadingItem
import com.fenletra.businesscashflow.ui.period.transactions.TransactionsListItem
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.BannerMessage
import com.fenletra.lumen.listitem.InfoCustomLeading
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.MessageBanner
import com.fenletra.lumen.listitem.StackedAmountValue
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.feature.category.Category
import kotlinx.collections.immutable.persistentListOf

/**
 * Number of shimmer rows that repeat draws in the footer item while fetchingTransactions is true.
 */
private const val NEXT_PAGE_TRANSACTIONS_PLACEHOLDER = 4

/**
 * Upper bound, inclusive, on daysAgo for showing the relative-days label. A daysAgo of 30 shows
 * the label and 31 does not, and only when the view is for the current time period.
 */
private const val DAY_DIFFERENCE_FOR_WHEN_TO_DISPLAY_DAYS_TO_GO = 30

/**
 * Stateless aside from the remembered list state: all data comes from viewState, and every user
 * action leaves as a UiEvent or a navigation callback.
 */
@Composable
internal fun CategorySuccessContent(
    viewState: ViewState.Success,
    onUiEvent: (UiEvent) -> Unit,
    navigateToTransactionDetails: (String, String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()
    // The flag is the negation of listState.canScrollForward: the end of the list is in view.
    // derivedStateOf keeps recomposition to flips of this Boolean rather than every scroll frame.
    val isBottomViewItemInView by remember { derivedStateOf { !listState.canScrollForward } }

    // Read into a local so it can key the navigation effect below.
    val selectedTransaction = viewState.selectedTransaction

    // The effect is keyed on the Boolean, so it runs each time the flag changes to true. If the
    // content first composes shorter than the viewport, canScrollForward is false at once and
    // OnEndScroll is sent without any scrolling. Scrolling back up and down again sends it again.
    LaunchedEffect(isBottomViewItemInView) {
        if (isBottomViewItemInView) {
            onUiEvent(UiEvent.OnEndScroll)
        }
    }

    // Restarts only when the selection changes. The same object left in state does not trigger a
    // second navigation. Navigation happens before NavigatedToTransactionDetail is sent, so the
    // state holder hears about it only after the callback has run.
    LaunchedEffect(selectedTransaction) {
        selectedTransaction?.let {
            navigateToTransactionDetails(it.id, it.accountIdentifier)
            onUiEvent(UiEvent.NavigatedToTransactionDetail)
        }
    }
    LazyColumn(modifier = modifier, state = listState) {
        // The tile and its divider share one item, so they scroll and recycle together. The tile
        // is omitted when there is no heading.
        viewState.categoryHeading?.let {
            item {
                TransactionsTotalTile(it)
                Divider()
            }
        }
        // The list mixes row types. Any element that is neither a transaction nor a date heading
        // takes up an item slot but draws nothing.
        items(viewState.transactions) { item ->
            when (item) {
                is TransactionsListItem -> {
                    // The click does not navigate directly. It only reports the selection, and
                    // navigation follows from the selectedTransaction effect above.
                    TransactionItem(item) {
                        onUiEvent(UiEvent.OnTransactionSelected(item))
                    }
                }

                is TransactionsListDateHeadingItem -> {
                    // isCurrentTimePeriod is passed per heading because the days-ago label depends
                    // on the whole view, not on the item.
                    TransactionsDateHeading(item, viewState.isCurrentTimePeriod)
                }

                else -> Unit
            }
        }

        // The footer is always the last item, so the end-of-list check counts it. Swapping the
        // shimmer rows for the banner changes that item's height, which can change
        // canScrollForward.
        item {
            if (viewState.fetchingTransactions) {
                repeat(NEXT_PAGE_TRANSACTIONS_PLACEHOLDER) {
                    CategoryTransactionShimmerLoadingItem()
                }
            } else {
                InformationFooter()
            }
        }
    }
}

@Composable
private fun InformationFooter() {
    // Info-style banner that shows the footer text. The string resource is passed through the
    // parameter named icon.
    MessageBanner(
        BannerMessage.Info(InfoCustomLeading.Icon),
        null,
        icon = stringResource(R.string.business_cash_flow_category_information_footer),
    )
}

/**
 * Sample state for tooling: a heading, one date heading and three transactions with blank ids. Two
 * are excluded and one is not, so both trailing variants render.
 */
@Composable
private fun BusinessCashFlowCategoryPreview() {
    val dateHeading = TransactionsListDateHeadingItem(
        dateHeading = "1 March",
        daysAgo = 1,
    )
    val transactionItem = TransactionsListItem(
        id = "",
        accountIdentifier = "",
        description = "This is a sample description",
        amount = -130.00,
        false,
        isExcluded = true,
        category = "Sales",
    )

    val transactionItemNoTaxCode = TransactionsListItem(
        id = "",
        accountIdentifier = "",
        description = "This is a sample really long description",
        amount = -130.00,
        false,
        isExcluded = false,
        category = "Sales",
    )

    val transactionItemNoTaxCodeLongDescription = TransactionsListItem(
        id = "",
        accountIdentifier = "",
        description = "This is a sample really long description",
        amount = -130.00,
        false,
        isExcluded = true,
        category = "Sales",
    )
    FenletraTheme {
        Surface {
            CategorySuccessContent(
                viewState = ViewState.Success(
                    categoryName = "Sales",
                    categoryHeading = CategoryDrillDownHeading("Sales", "Mar 2024", -1200.00),
                    transactions = persistentListOf(
                        dateHeading,
                        transactionItem,
                        transactionItemNoTaxCode,
                        transactionItemNoTaxCodeLongDescription,
                    ),
                    selectedTransaction = null,
                    isCurrentTimePeriod = true,
                    fetchingTransactions = false,
                ),
                onUiEvent = {},
                navigateToTransactionDetails = { _, _ -> },
            )
        }
    }
}

@Composable
private fun TransactionItem(item: TransactionsListItem, onClick: () -> Unit) {
    // Row layout: the description in the centre, a category icon looked up by the category name on
    // the left, and the formatted amount on the right. The amount's semantics are cleared, so
    // screen readers skip it. The excluded label appears only when isExcluded is exactly true.
    ListItem(
        onClick = onClick,
        role = Role.Button,
        contentVerticalAlignment = Alignment.CenterVertically,
        content = {
            Column {
                TextBody(
                    item.description,
                    color = LumenTheme.colors.primaryDefault,
                )
            }
        },
        leadingContent = {
            Image(
                painter = painterResource(
                    Category.businessCategoryFromName(item.category).icon,
                ),
                contentDescription = null,
                colorFilter = ColorFilter.tint(LumenTheme.colors.primaryDefault),
            )
        },
        trailingContent = {
            val excludedLabel = stringResource(R.string.business_cash_flow_excluded_label)
            StackedAmountValue(
                amount = Format.formatCurrency(item.amount),
                modifier =
                Modifier.clearAndSetSemantics {
                },
                if (item.isExcluded == true) excludedLabel else null,
            )
        },
    )
    // Each transaction row draws its own divider beneath it, so a divider follows the last row
    // too.
    Divider()
}

@Composable
private fun TransactionsDateHeading(
    item: TransactionsListDateHeadingItem,
    isCurrentTimePeriod: Boolean,
    modifier: Modifier = Modifier,
) {
    // mergeDescendants with heading() makes the date and any days-ago text one accessibility
    // heading node, read together.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                heading()
            }.padding(
                start = LumenTheme.dimensions.spacing200,
                top = LumenTheme.dimensions.spacing200,
                end = LumenTheme.dimensions.spacing200,
                bottom = LumenTheme.dimensions.spacing100,
            ),
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing050),
    ) {
        TextBodyBold(
            text = item.dateHeading,
        )
        // Worked cases in the current period: a daysAgo of 0 uses the dedicated zero string. A
        // daysAgo of 5 uses the plural, with 5 as both the quantity and the format argument. A
        // daysAgo of 45 shows only the date. Outside the current period, only the date is shown at
        // any age.
        if (item.daysAgo <= DAY_DIFFERENCE_FOR_WHEN_TO_DISPLAY_DAYS_TO_GO && isCurrentTimePeriod) {
            TextBody(
                text = when (item.daysAgo) {
                    0 -> stringResource(R.string.days_ago_heading_zero)
                    else -> pluralStringResource(
                        R.plurals.days_ago_heading,
                        item.daysAgo,
                        item.daysAgo,
                    )
                },
            )
        }
    }
}

@Composable
private fun TransactionsTotalTile(
    categoryHeading: CategoryDrillDownHeading,
    modifier: Modifier = Modifier,
) {
    // The empty merging semantics block folds the picto, period and amount into one accessibility
    // node. Both images pass a null contentDescription, so only the texts are read.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {}
            .padding(
                horizontal = LumenTheme.dimensions.spacing300,
                vertical = LumenTheme.dimensions.spacing400,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // ContentScale.None draws the category picto at its own size, without scaling it to the
        // bounds.
        Image(
            painter = painterResource(Category.businessCategoryFromName(categoryHeading.categoryName).mediumPicto),
            contentDescription = null,
            contentScale = ContentScale.None,
        )
        TextBody(
            text = categoryHeading.period,
            modifier = Modifier.padding(top = LumenTheme.dimensions.spacing100),
        )

        // The total goes through the same currency formatter as each row's amount. The preview's
        // heading passes -1200.00 here.
        TextHeadingSecondary(
            text = Format.formatCurrency(categoryHeading.totalAmount),
        )
    }
}
