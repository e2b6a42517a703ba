/*
 * Shows an investing account's transactions tab, driven by the view state of
 * InvestingTransactionsViewModel. TransactionsListTab collects that state and picks a shimmer
 * placeholder, an empty message, an error box or the full list. The full list is a lazy column
 * with one TransactionsSection per transaction group and the disclaimer as the last entry. Each
 * section draws a status header, then rows with optional date headers and dividers between rows.
 * Test tags are built by joining the prefix constants below with titles, dates or indices, so
 * tests must rebuild the same strings.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.accountdetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.R as DesignSystemResources
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14MediumLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.netbank.ui.commsec.R as CommSecResources
import com.fenletra.netbank.ui.commsec.model.InvestingPortfolioItem
import com.fenletra.netbank.ui.commsec.view.contract.InvestingTransactions
import com.fenletra.netbank.ui.commsec.viewmodel.investing.InvestingTransactionsViewModel
import com.fenletra.netbank.ui.investments.view.composable.shimmer.ShimmerText

/**
 * These are prefixes or fixed tags. Sections append a status title, date or index to them, so the
 * list tags are only unique while those values differ.
 */
private const val TEST_TAG_TRANSACTIONS_TAB_ERROR_MESSAGE = "transactionsTabErrorMessage"
private const val TEST_TAG_TRANSACTIONS_STATUS_HEADER = "transactionsStatusHeader"

private const val TEST_TAG_TRANSACTIONS_DATE_HEADER = "transactionsDateHeader"

private const val TEST_TAG_TRANSACTIONS_LIST_ITEM = "transactionsListItem"

private const val TEST_TAG_TRANSACTIONS_DISCLAIMER = "transactionsDisclaimer"

/**
 * Draws a full-width header on the secondary background for one status group. Background comes
 * before padding, so the padded area is tinted too.
 */
@Composable
private fun TransactionStatusHeader(
    modifier: Modifier = Modifier,
    title: String,
) = with(HoneycombTheme) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable {}
            .background(color = colors.backgroundSecondary)
            .clearAndSetSemantics {
                // Replaces the semantics of the whole box, so a screen reader announces only the
                // title, marked as a heading it can jump to.
                contentDescription = title
                heading()
            }
            .padding(
                horizontal = dimensions.spacing3x,
                vertical = dimensions.spacing1_5x,
            ),
    ) {
        Text14EmphasisLeft(value = title)
    }
}

/**
 * Draws a date label above rows of the same date on the plain background. Bottom padding is
 * smaller than top padding, which keeps the label closer to the rows it introduces.
 */
@Composable
private fun TransactionDateHeader(
    modifier: Modifier = Modifier,
    date: String,
) = with(HoneycombTheme) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable {}
            .background(color = colors.background)
            .clearAndSetSemantics {
                // There is no heading() here, unlike the status header, so screen readers do not
                // treat dates as headings.
                contentDescription = date
            }
            .padding(
                start = dimensions.spacing3x,
                top = dimensions.spacing3x,
                end = dimensions.spacing3x,
                bottom = dimensions.spacing1x,
            ),
    ) {
        Text14EmphasisLeft(value = date)
    }
}

/**
 * Lays out one transaction: the description on the left, with status stacked over amount on the
 * right. mergeDescendants makes a screen reader read all three texts as one item.
 */
@Composable
private fun TransactionItemRow(
    modifier: Modifier = Modifier,
    description: String,
    status: String,
    amount: String,
) = with(HoneycombTheme) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable {}
            .background(color = colors.background)
            .padding(horizontal = dimensions.spacing3x, vertical = dimensions.spacing2x)
            .semantics(mergeDescendants = true) { isTraversalGroup = true },
        horizontalArrangement = Arrangement.spacedBy(dimensions.spacing2x),
        verticalAlignment = Alignment.Top,
    ) {
        Text14SecondaryLeft(
            value = description,
        )
        // The weighted spacer takes the leftover width, which pushes the status and amount column
        // to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensions.spacing0_5x),
            horizontalAlignment = Alignment.End,
        ) {
            Text14SecondaryLeft(
                value = status,
            )
            Text14MediumLeft(
                value = amount,
            )
        }
    }
}

/**
 * Renders one status group without laziness, so every row in the group is composed whenever the
 * section is. Rows are tagged by title plus index; for a title "Pending", row 2 gets
 * "transactionsListItemPending2".
 */
@Composable
internal fun TransactionsSection(
    modifier: Modifier = Modifier,
    title: String,
    items: List<InvestingPortfolioItem.BasicTransactionItem>,
) = with(HoneycombTheme) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = colors.background),
    ) {
        TransactionStatusHeader(
            modifier = Modifier
                .testTag(TEST_TAG_TRANSACTIONS_STATUS_HEADER + title),
            title = title,
        )
        // A date header appears only for items whose date is non-empty. Items with an empty date
        // fall under the last header shown above them.
        items.forEachIndexed { index, item ->
            if (item.date.isNotEmpty()) {
                TransactionDateHeader(
                    modifier = Modifier
                        .testTag(TEST_TAG_TRANSACTIONS_DATE_HEADER + item.date),
                    date = item.date,
                )
            }
            // The item name is passed into a formatted string resource to build the description,
            // rather than being shown raw.
            TransactionItemRow(
                modifier = Modifier
                    .testTag(TEST_TAG_TRANSACTIONS_LIST_ITEM + title + index),
                description = stringResource(
                    CommSecResources.string.fund_item_description,
                    item.name,
                ),
                status = item.status,
                amount = item.amount,
            )
            // Dividers go only between rows. For 3 items, lastIndex is 2, so dividers follow
            // indices 0 and 1 and none follows the last row. An empty list draws only the status
            // header.
            if (index < items.lastIndex) {
                Divider(startIndent = dimensions.spacing3x, endIndent = dimensions.spacing3x)
            }
        }
    }
}

/**
 * Each group becomes one lazy item holding its whole section. This means scrolling recycles whole
 * sections, not single rows.
 */
@Composable
private fun TransactionsList(
    modifier: Modifier = Modifier,
    transactions: List<InvestingTransactions.TransactionGroup>,
    disclaimer: String,
) = with(HoneycombTheme) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(color = colors.background),
    ) {
        // The group's status doubles as the section title and as part of every test tag inside
        // that section.
        items(transactions) {
            TransactionsSection(title = it.status, items = it.transactionsGroupedByDate)
        }

        // The disclaimer is added after all groups, so it appears only once the user scrolls past
        // the last section.
        item {
            DisclaimerText(
                modifier = Modifier.testTag(TEST_TAG_TRANSACTIONS_DISCLAIMER),
                text = disclaimer,
            )
        }
    }
}

/**
 * The preview uses only the final group of the supplied success state, shown under a fixed title.
 */
@Previews
@Composable
private fun TransactionsSectionPreview(
    data: InvestingTransactions.TransactionsViewState.SuccessState,
) = HoneycombTheme {
    TransactionsSection(
        title = "Transactions",
        items = data.transactions.last().transactionsGroupedByDate,
    )
}

@Previews
@Composable
private fun TransactionsListPreview(
    data: InvestingTransactions.TransactionsViewState.SuccessState,
) {
    HoneycombTheme {
        TransactionsList(
            transactions = data.transactions,
            disclaimer = "Your Everyday Investing balance is based on the latest unit price as at 11:10am 30 Apr 2024 (Syd/Melb time).",
        )
    }
}

/**
 * Shows an alert icon and message in a rounded box, with the disclaimer below. The column scrolls
 * vertically, so the disclaimer stays reachable when the text is taller than the screen.
 */
@Composable
internal fun TransactionsListError(
    message: String,
    disclaimer: String,
) = with(HoneycombTheme) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.background)
            .verticalScroll(rememberScrollState()),
    ) {
        // Modifier order matters here. The first padding is the outer margin, clip plus background
        // make the rounded tinted box, and the second padding insets the content inside that box.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensions.spacing3x)
                .clip(RoundedCornerShape(dimensions.spacing0_5x))
                .background(color = colors.backgroundSecondary)
                .padding(dimensions.spacing2x),
        ) {
            Image(
                modifier = Modifier.align(Alignment.CenterVertically),
                painter = painterResource(DesignSystemResources.drawable.icon_message_alert32),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(dimensions.spacing2x))

            Text14SecondaryLeft(
                modifier = Modifier
                    .testTag(TEST_TAG_TRANSACTIONS_TAB_ERROR_MESSAGE),
                value = message,
            )
        }

        DisclaimerText(
            modifier = Modifier
                .testTag(TEST_TAG_TRANSACTIONS_DISCLAIMER),
            text = disclaimer,
        )
    }
}

/**
 * Draws placeholder lines inside an always-enabled PlaceholderProvider while data loads.
 */
@Composable
internal fun ListShimmer(numberOfItems: Int) = PlaceholderProvider(enabled = true) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(HoneycombTheme.dimensions.spacing4x),
    ) {
        // Each item is a shorter line at 0.75 width followed by a default-width line, so
        // numberOfItems = 3 draws six shimmer lines. Zero draws nothing but the padded column.
        repeat(numberOfItems) {
            ShimmerText(width = 0.75f)
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
            ShimmerText()
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        }
    }
}

/**
 * Used when loading succeeds with no groups. The disclaimer is kept below the placeholder, and
 * vertical scroll keeps both reachable on short screens.
 */
@Composable
internal fun EmptyListContent(
    message: String,
    disclaimer: String,
) = with(HoneycombTheme) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colors.background)
            .verticalScroll(rememberScrollState()),
    ) {
        EmptyListPlaceholder(
            message = message,
        )

        DisclaimerText(
            modifier = Modifier
                .testTag(TEST_TAG_TRANSACTIONS_DISCLAIMER),
            text = disclaimer,
        )
    }
}

/**
 * Entry point for the tab. The caller supplies the disclaimer text, while the view model defaults
 * to the one scoped by viewModel().
 */
@Composable
fun TransactionsListTab(
    modifier: Modifier = Modifier,
    model: InvestingTransactionsViewModel = viewModel(),
    disclaimer: String,
) = with(HoneycombTheme) {
    Box(
        modifier = modifier
            .background(color = colors.background),
    ) {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below started.
        // Reading .value recomposes this box on each new state.
        val viewState = model.viewState.collectAsStateWithLifecycle().value
        when (viewState) {
            // The initial state shows three shimmer items until a success or error state arrives.
            InvestingTransactions.TransactionsViewState.InitialState -> ListShimmer(
                numberOfItems = 3,
            )

            is InvestingTransactions.TransactionsViewState.SuccessState -> {
                val successState = viewState as InvestingTransactions.TransactionsViewState.SuccessState

                // An empty group list counts as a success but shows the empty message instead of
                // the list, so the disclaimer still appears in both cases.
                if (successState.transactions.isEmpty()) {
                    EmptyListContent(
                        message = stringResource(CommSecResources.string.no_transactions_to_show),
                        disclaimer = disclaimer,
                    )
                } else {
                    TransactionsList(
                        transactions = successState.transactions,
                        disclaimer = disclaimer,
                    )
                }
            }

            // Errors show one generic message from resources, with no detail taken from the state.
            InvestingTransactions.TransactionsViewState.ErrorState -> TransactionsListError(
                message = stringResource(CommSecResources.string.transactions_history_error_generic),
                disclaimer = disclaimer,
            )
        }
    }
}

@Previews
@Composable
private fun EmptyListContentPreview() = HoneycombTheme {
    EmptyListContent(
        message = stringResource(CommSecResources.string.no_transactions_to_show),
        disclaimer = "Your Everyday Investing balance is based on the latest unit price as at 11:10am 30 Apr 2024 (Syd/Melb time).",
    )
}

@Previews
@Composable
private fun ListShimmerPreview() = HoneycombTheme {
    ListShimmer(3)
}

@Previews
@Composable
private fun TransactionsListErrorPreview() = HoneycombTheme {
    TransactionsListError(
        message = stringResource(CommSecResources.string.transactions_history_error_generic),
        disclaimer = "Your Everyday Investing balance is based on the latest unit price as at 11:10am 30 Apr 2024 (Syd/Melb time).",
    )
}
