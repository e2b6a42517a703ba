/*
 * Builds the rows of a lazy transaction list for a cash-flow period. While loading it shows three
 * placeholder rows. An empty list gets one info banner, and otherwise each transaction gets one
 * row, with an optional date heading above it. Visible text and spoken text are built separately:
 * each row's child slots clear their own semantics and the row carries one combined content
 * description, while each date heading is marked as a heading with its own spoken text. The
 * relative-day suffix is added only when the heading is 30 or fewer days back.
 */
package com.fenletra.businesscashflow.ui.period.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.fenletra.businesscashflow.ui.R.plurals
import com.fenletra.businesscashflow.ui.R.string
import com.fenletra.businesscashflow.ui.model.PeriodDetailTransactionDataItem
import com.fenletra.designsystem.common.typography.CBABeaconSans
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.BannerMessage
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.MessageBanner
import com.fenletra.lumen.listitem.StackedAmountValue
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.Format
import com.fenletra.netbank.feature.category.Category

/**
 * Number of placeholder rows emitted by transactionListLoadingContent; their keys run from
 * transaction_loading_0 to transaction_loading_2.
 */
private const val TRANSACTION_LIST_LOADING_ITEM_COUNT = 3

/**
 * Width fractions for placeholder boxes: the two stacked content lines take 60% and 50% of the
 * width, and the trailing amount takes 20%.
 */
private const val WIDTH_FRACTION_50 = 0.5F

private const val WIDTH_FRACTION_60 = 0.6F

private const val WIDTH_FRACTION_20 = 0.2F

/**
 * Separator that joins the parts of both spoken descriptions, such as a heading's date description
 * and its relative-day text.
 */
const val COMMA = ", "

/**
 * Extends LazyListScope, so it adds items to the caller's LazyColumn rather than drawing a list of
 * its own.
 */
internal fun LazyListScope.transactionListLoadingContent() {
    items(
        count = TRANSACTION_LIST_LOADING_ITEM_COUNT,
        key = { index -> "transaction_loading_$index" }
    ) {
        TransactionItemLoading()
    }
}

internal fun LazyListScope.transactionListContent(
    transactions: kotlinx.collections.immutable.ImmutableList<PeriodDetailTransactionDataItem>,
    isCategorisationEnabled: Boolean,
    onTransactionSelected: (item: PeriodDetailTransactionDataItem) -> Unit
) {
    // An empty list yields exactly one keyed banner item. Otherwise each transaction becomes one
    // item keyed by its id, so ids must be unique, because Compose lazy lists reject duplicate
    // keys.
    when {
        transactions.isEmpty() -> item(key = "no_transactions") {
            NoTransactionsView(
                modifier = Modifier.padding(
                    start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    top = LumenTheme.dimensions.paddingContainerLargeVertical,
                    end = LumenTheme.dimensions.paddingContainerLargeHorizontal
                )
            )
        }

        else -> items(
            items = transactions,
            key = { transaction -> transaction.id }
        ) { transaction ->
            transaction.dateHeader?.let { dateHeader ->
                TransactionHeader(dateHeader)
            }
            // A date heading, when present, sits inside the same item as the transaction below it,
            // so it shares that item's key and scrolls with it.
            TransactionItem(
                transaction = transaction,
                isCategorisationEnabled = isCategorisationEnabled,
                onClick = { onTransactionSelected(transaction) }
            )
            // Every transaction item ends with a divider, including the last one.
            Divider()
        }
    }
}

/**
 * Info banner shown as the only item when the period has no transactions; the caller supplies the
 * padding.
 */
@Composable
fun NoTransactionsView(modifier: Modifier = Modifier) = MessageBanner(
    BannerMessage.Info(),
    null,
    modifier,
    stringResource(string.no_transactions_message),
)

/**
 * Sighted users see the bold date and the relative-day text, while screen readers get heading
 * semantics and the separately built spoken description.
 */
@Composable
private fun TransactionHeader(dateHeader: PeriodDetailTransactionDataItem.DateHeader) {
    val dateHeaderContentDescription = getTransactionHeaderContentDescription(dateHeader)
    val dateHeaderText = getTransactionHeaderText(dateHeader)

    Text(
        text = dateHeaderText,
        modifier = Modifier
            .padding(
                start = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                top = LumenTheme.dimensions.paddingContainerLargeVertical,
                end = LumenTheme.dimensions.paddingContainerLargeHorizontal
            )
            .semantics(mergeDescendants = false) {
                heading()
                contentDescription = dateHeaderContentDescription
            }
    )
}

@Composable
private fun TransactionItem(
    transaction: PeriodDetailTransactionDataItem,
    isCategorisationEnabled: Boolean,
    onClick: () -> Unit
) {
    // Built before ListItem so that one string describes the whole row; the amount and description
    // slots below clear their semantics so they are not read a second time.
    val itemContentDescription = getTransactionListItemContentDescription(transaction)

    // The excluded label under the amount appears only when isExcluded is true, because takeIf
    // returns null otherwise.
    ListItem(
        onClick = onClick,
        onClickLabel = stringResource(string.transaction_click_action_content_description),
        modifier = Modifier.semantics(mergeDescendants = false) {
            contentDescription = itemContentDescription
        },
        contentVerticalAlignment = Alignment.CenterVertically,
        leadingContent = when {
            // The double braces produce a composable lambda for the slot; null leaves the slot
            // empty when categorisation is off.
            isCategorisationEnabled -> { { TransactionCategoryIcon(transaction) } }
            else -> null
        },
        trailingContent = {
            StackedAmountValue(
                amount = Format.formatCurrency(transaction.amountFormatted),
                label = stringResource(string.business_cash_flow_excluded_label)
                    .takeIf { transaction.isExcluded },
                modifier = Modifier.clearAndSetSemantics {}
            )
        },
        content = {
            Column(
                modifier = Modifier.clearAndSetSemantics { },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = getTransactionDescription(transaction))
            }
        }
    )
}

@Composable
private fun TransactionCategoryIcon(transaction: PeriodDetailTransactionDataItem) {
    // The icon is looked up from the category name only when the category changes, not on every
    // recomposition.
    val icon = remember(transaction.category) {
        Category.businessCategoryFromName(transaction.category).icon
    }
    // The image has no content description because the category name already opens the row's
    // spoken description.
    Image(
        painter = painterResource(icon),
        contentDescription = null
    )
}

/**
 * Mirrors the shape of a real row: no leading slot, two content lines and one short trailing box.
 */
@Composable
private fun TransactionItemLoading() = PlaceholderProvider(true) {
    ListItem(
        leadingContent = null,
        trailingContent = { PlaceholderBox(widthFraction = WIDTH_FRACTION_20) },
        content = {
            Column {
                PlaceholderBox(widthFraction = WIDTH_FRACTION_60)
                PlaceholderBox(widthFraction = WIDTH_FRACTION_50)
            }
        }
    )
}

/**
 * Takes a fraction of the parent's width at a fixed theme height, and the placeholder modifier
 * gives it its loading look.
 */
@Composable
private fun PlaceholderBox(widthFraction: Float) {
    Box(
        modifier = Modifier
            .fillMaxWidth(widthFraction)
            .height(LumenTheme.dimensions.sizing200)
            .placeholder()
    )
}

@Previews
@Composable
fun TransactionListLoadingPreview() = FenletraTheme {
    LazyColumn {
        transactionListLoadingContent()
    }
}

/**
 * Sets both isPending and isExcluded and turns categorisation on, so the preview shows every
 * optional part of a row at once.
 */
@Previews
@Composable
fun TransactionItemPreview() = FenletraTheme {
    TransactionItem(
        transaction = PeriodDetailTransactionDataItem(
            isExcluded = true,
            description = "Transaction description",
            dateHeader = null,
            amountFormatted = "$10.00",
            category = "Shopping",
            isPending = true,
            id = "1",
            accountIdentifier = "1",
            amountContentDescription = "10 dollars and zero cents",
        ),
        isCategorisationEnabled = true,
        onClick = {}
    )
}

/**
 * Differs from the default span style only in its bold weight.
 */
@Composable
private fun getBoldSpanStyle() = getDefaultSpanStyle().copy(
    fontWeight = FontWeight.Bold
)

@Composable
private fun getDefaultSpanStyle() = SpanStyle(
    color = LumenTheme.colors.onSurfaceDefault,
    fontSize = 16.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = CBABeaconSans
)

/**
 * Any pending text is appended in bold directly before the description, with no separator between
 * them; a settled transaction shows only its description.
 */
@Composable
private fun getTransactionDescription(transaction: PeriodDetailTransactionDataItem) = buildAnnotatedString {
    if (transaction.isPending) {
        withStyle(getBoldSpanStyle()) { append(stringResource(string.pending_transaction)) }
    }
    withStyle(getDefaultSpanStyle()) { append(transaction.description) }
}

@Composable
private fun getTransactionHeaderText(transactionDateHeader: PeriodDetailTransactionDataItem.DateHeader) =
    buildAnnotatedString {
        withStyle(getBoldSpanStyle()) { append(transactionDateHeader.date) }
        // The relative day text is only shown for dates within the last 30 days
        if (transactionDateHeader.numberOfDaysAgo <= 30) {
            withStyle(getDefaultSpanStyle()) {
                append(" ")
                // Zero uses its own string instead of the plural. For example, 3 gives the plural
                // form for 3, while 31 or more adds nothing and leaves only the bold date; the
                // leading space is added only when relative text follows.
                if (transactionDateHeader.numberOfDaysAgo == 0) {
                    append(stringResource(string.days_ago_heading_zero))
                } else {
                    append(
                        pluralStringResource(
                            plurals.days_ago_heading,
                            transactionDateHeader.numberOfDaysAgo,
                            transactionDateHeader.numberOfDaysAgo
                        )
                    )
                }
            }
        }
    }

/**
 * Joins the parts with COMMA in a fixed order: category, pending text, description, spoken amount,
 * excluded label. For the preview item this reads "Shopping", then the pending text, then
 * "Transaction description", then "10 dollars and zero cents", then the excluded label. A null
 * category, a settled transaction or an included one simply drops that part.
 */
@Composable
private fun getTransactionListItemContentDescription(item: PeriodDetailTransactionDataItem): String {
    val contentDescriptionText = mutableListOf<String>()
    item.category?.let { category -> contentDescriptionText.add(category) }
    if (item.isPending) {
        contentDescriptionText.add(stringResource(string.pending_transaction))
    }
    contentDescriptionText.add(item.description)
    contentDescriptionText.add(item.amountContentDescription)
    if (item.isExcluded) contentDescriptionText.add(stringResource(string.business_cash_flow_excluded_label))
    return contentDescriptionText.joinToString(COMMA)
}

/**
 * Spoken counterpart of getTransactionHeaderText. It uses dateContentDescription instead of the
 * visible date and COMMA instead of a space, with the same zero-day and 30-day rules.
 */
@Composable
private fun getTransactionHeaderContentDescription(header: PeriodDetailTransactionDataItem.DateHeader): String {
    val contentDescriptionTextBuilder = StringBuilder()
    contentDescriptionTextBuilder.append(header.dateContentDescription)
    // The relative day text is only announced for dates within the last 30 days
    if (header.numberOfDaysAgo <= 30) {
        contentDescriptionTextBuilder.append(COMMA)
        when (header.numberOfDaysAgo) {
            0 -> {
                contentDescriptionTextBuilder.append(stringResource(string.days_ago_heading_zero))
            }

            else -> {
                contentDescriptionTextBuilder.append(
                    pluralStringResource(
                        plurals.days_ago_heading,
                        header.numberOfDaysAgo,
                        header.numberOfDaysAgo
                    )
                )
            }
        }
    }
    return contentDescriptionTextBuilder.toString()
}
