/*
 * Renders the transactions section of a search result: a heading, then a list of items, then an
 * optional "view all" button. TransactionsTile walks the items in order and draws each transaction
 * row, divider or date heading. Each transaction row combines a category icon, a description built
 * from the search query, an account caption and an amount coloured by TransactionAmountText.
 * Pending rows get a bold label in front of the description from getPendingTransactionDescription.
 * Clicks are passed out through the two callbacks, and the preview builds fixed sample content so
 * it needs no data source.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.fenletra.accounts.details.ui.api.tools.CurrencyHelper
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.getBodyBoldStyle
import com.fenletra.lumen.textstyle.getCaptionStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.ui.api.TransactionCategoryIcon
import com.fenletra.netbank.ui.transactioncategories.extensions.smallIconRes
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.searchuplift.searchresult.component.DateHeader
import com.fenletra.universalsearch.ui.searchuplift.viewitem.TransactionTileUiContent
import com.fenletra.universalsearch.ui.searchuplift.viewitem.TransactionTileUiItem
import com.fenletra.universalsearch.ui.util.getAnnotatedStringeWithBoldHighlighting

import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date

import kotlinx.collections.immutable.persistentListOf

/**
 * Preview with the query "apple" and callbacks that do nothing, so clicks in the preview have no
 * effect.
 */
@Composable
private fun PreviewTransactionsTile() {
    FenletraTheme {
        TransactionsTile(
            content = getTransactionTileContent(),
            searchQuery = "apple",
            onTransactionClick = { accountIdentifier: String, transactionId: String, productType: String ->

            },
            onViewAllTransactionsClick = { _ -> }
        )
    }
}

@Composable
fun TransactionAmountText(
    modifier: Modifier = Modifier,
    amount: CurrencyAmount,
    pending: Boolean,
) {
    val textColor: Color
    // Pending is checked first, so it wins over the sign: a pending -20.53 or +20.53 both use
    // onSurfaceVariant. Among settled amounts only a value above zero uses successDark, and zero
    // or negative falls to onSurfaceDefault.
    when {
        pending -> {
            textColor = LumenTheme.colors.onSurfaceVariant
        }
        amount.amount > 0 -> {
            textColor = LumenTheme.colors.successDark
        }
        else -> {
            textColor = LumenTheme.colors.onSurfaceDefault
        }
    }
    Text(
        text = CurrencyHelper.getTextForAmount(amount, true),
        modifier = modifier,
        color = textColor,
        style = getBodyBoldStyle(),
    )
}

@Composable
internal fun TransactionsTile(
    modifier: Modifier = Modifier,
    content: TransactionTileUiContent,
    searchQuery: String,
    onTransactionClick: (
        accountIdentifier: String,
        transactionId: String,
        productType: String
    ) -> Unit,
    onViewAllTransactionsClick: (String) -> Unit
) {
    // The caller's modifier goes on the outer column; the heading and button carry test tags that
    // UI tests can look up.
    Column(modifier) {
        SectionHeader(
            heading = stringResource(R.string.search_title_transactions),
            modifier = Modifier.testTag("sectionHeader")
        )

        // Items are drawn in list order, so any grouping under date headings and any dividers must
        // already be in the list.
        content.transactionTileItems.forEach { elem ->
            when (elem) {
                is TransactionTileUiItem.TransactionItem -> {
                    // Declared var because the pending branch below replaces it with a prefixed
                    // copy.
                    var annotatedDescription =
                        elem.description.getAnnotatedStringeWithBoldHighlighting(searchQuery)

                    if (elem.pending) {
                        annotatedDescription = getPendingTransactionDescription(
                            stringResource(R.string.pending),
                            annotatedDescription
                        )
                    }
                    ListItem(
                        leadingContent = {
                            elem.transactionCategory?.let {
                                TransactionCategoryIcon(it.icon)
                            } ?: Image(
                                painterResource(id = elem.categoryIcon.smallIconRes),
                                contentDescription = null
                            )
                        },
                        trailingContent = {
                            TransactionAmountText(
                                amount = CurrencyAmount(elem.amount),
                                pending = elem.pending,
                            )
                        },
                        content = {
                            StackedLabelDescription(
                                label = annotatedDescription,
                                description = AnnotatedString(elem.accountName),
                                descriptionStyle = getCaptionStyle()
                            )
                        },
                        onClick = {
                            onTransactionClick(
                                elem.accountIdentifier.orEmpty(),
                                elem.transactionId,
                                elem.productType.orEmpty()
                            )
                        },
                    )
                }
                is TransactionTileUiItem.DividerItem -> {
                    Divider()
                }
                is TransactionTileUiItem.DateItem -> {
                    // Date.time is the date in epoch milliseconds, which is what the heading
                    // receives.
                    DateHeader(elem.date.time)
                }
            }
        }
        // The button appears only when the content says more results exist. Its label is formatted
        // with the query, and a click hands back the query text rather than any item.
        if (content.hasMoreTransactions) {
            ButtonTertiary(
                text = stringResource(R.string.search_transactions_view_all, searchQuery),
                modifier = Modifier
                    .testTag("moreTransactionsButton")
                    .padding(
                        start = LumenTheme.dimensions.paddingPageHorizontal,
                        end = LumenTheme.dimensions.paddingPageHorizontal,
                        top = 0.dp,
                        bottom = LumenTheme.dimensions.spacing2x
                    ),
                onClick = { onViewAllTransactionsClick(searchQuery) }
            )
        }
    }

}

// Prefixes the description with the pending label, only the label being bold.
@Composable
fun getPendingTransactionDescription(pendingText: String, description: AnnotatedString): AnnotatedString {
    return AnnotatedString.Builder(pendingText).apply {
        append(" ")
        append(description)
        // The bold range is 0 until the label length, so the separating space and the description
        // are not bolded. For "Pending" and "Coffee" the text is "Pending Coffee" and bold covers
        // indices 0 to 6. The description's own spans are kept and shifted by the label length
        // plus one.
        addStyle(SpanStyle(fontWeight = FontWeight.Bold), 0, pendingText.length)
    }.toAnnotatedString()
}

/**
 * Sample row for previews: the id, description, account, amount and identifiers are fixed, so only
 * the category and pending flag differ between rows. transactionCategory is null, so the row falls
 * back to the categoryIcon image.
 */
private fun getTransactionItemContent(
    category: CategoryDto,
    isPending: Boolean
): TransactionTileUiItem.TransactionItem {
    return TransactionTileUiItem.TransactionItem(
        transactionId = "12345678901234567890",
        description = "Transaction description",
        transactionCategory = null,
        categoryIcon = category,
        accountName = "Everyday Cheque",
        amount = -20.53,
        pending = isPending,
        productType = "DDA",
        accountIdentifier = "06200014755574",
    )
}

/**
 * Builds preview content mixing every item kind: today's heading, a settled cash row, a divider, a
 * pending groceries row, then yesterday's heading and an uncategorised row. hasMoreTransactions is
 * true so the view-all button is shown too.
 */
internal fun getTransactionTileContent(): TransactionTileUiContent {
    val today = Date()
    val dateItem = TransactionTileUiItem.DateItem(today)
    val transactionItem1 = getTransactionItemContent(CategoryDto.CASH, false)
    val transactionItem2 = getTransactionItemContent(CategoryDto.GROCERIES, true)
    // Yesterday is the current instant minus one day, 86,400,000 milliseconds earlier, wrapped
    // back into a Date.
    val previousDateItem = TransactionTileUiItem.DateItem(
        Date(
            Instant.now().minus(1, ChronoUnit.DAYS).toEpochMilli()
        )
    )
    val transactionItem3 = getTransactionItemContent(CategoryDto.UNCATEGORISED, false)
    return TransactionTileUiContent(
        transactionTileItems = persistentListOf(
            dateItem,
            transactionItem1,
            TransactionTileUiItem.DividerItem,
            transactionItem2,
            previousDateItem,
            transactionItem3,
        ),
        hasMoreTransactions = true
    )
}
