/*
 * Shows a sheet listing the transactions the user selected in chat, grouped under day headers.
 * SelectedTransactionsView reads the selected transactions from the DTO and flattens them with
 * formatSelectedTransactions, which inserts a DateItem whenever the calendar day changes.
 * SelectedTransactionsDetailList then draws that flat list. Effects drive the sheet's visibility:
 * it is shown when data is present and the selector is not DefaultBottomSheet, and hidden when
 * there is no data. The file-level shouldCallEvent flag is shared by every caller, so a dismiss by
 * swipe sends the close event exactly once, and the close button and back press send it directly.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.tools.CurrencyHelper
import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.CebaModalSheetStateSelector
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
import com.fenletra.chat.transactionselector.ui.transactionselector.view.TransactionDateHeader
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.netbank.ui.ceba.R
import com.fenletra.transactions.list.business.api.accountdetails.DateItem
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Plain top-level variable, not Compose state, so writing it never triggers recomposition. One
 * value is shared by every SelectedTransactionsView in the process and outlives any single
 * composition.
 */
private var shouldCallEvent = false

@Composable
private fun PreviewSelectedTransactionsList() {
    // Two items share this past day and one is today, so the flattened list is: header(today),
    // Grocery, header(past), Transport, Woolworths.
    val pastDate = Date.from(Instant.now().minus(200, ChronoUnit.DAYS))
    val transactions = listOf(
        TransactionItem(
            transactionId = "12345678901234567890",
            date = Date(),
            description = "Grocery",
            currencyAmount = CurrencyAmount(-100.0, Currency.AUD),
            category = CategoryDto.GROCERIES,
            isPending = true,
            status = "pending"
        ),
        TransactionItem(
            transactionId = "12345678904567890",
            date = pastDate,
            description = "Transport",
            currencyAmount = CurrencyAmount(200.0, Currency.AUD),
            category = CategoryDto.TRANSPORT,
            isPending = false,
            status = "cleared"
        ),
        TransactionItem(
            transactionId = "123478904567890",
            date = pastDate,
            description = "Woolworths groceries and BWS",
            currencyAmount = CurrencyAmount(150.0, Currency.AUD),
            category = CategoryDto.GROCERIES,
            isPending = false,
            status = "cleared"
        )
    )

    FenletraTheme {
        SelectedTransactionsView(
            dto = ChatMessageDto(
                chatMessage = ChatMessage(),
                selectedTransactions = transactions
            ),
            modalSheetSelectorState = CebaModalSheetStateSelector.SelectedTransactionsView(
                ChatMessageDto(
                    chatMessage = ChatMessage(),
                    selectedTransactions = transactions
                )
            ),
            sheetState = ModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                density = LocalDensity.current,
                confirmValueChange = { true },
                animationSpec = ModalBottomSheetDefaults.AnimationSpec,
                isSkipHalfExpanded = false
            ),
            uiEvents = {}
        )
    }
}

@Composable
fun SelectedTransactionsDetailList(
    listState: LazyListState,
    selectedTransactions: List<AccountDetailListItem>
) {
    val modifier = Modifier
        .padding(LumenTheme.dimensions.spacing100)
        .fillMaxWidth()

    LazyColumn(
        modifier = modifier,
        state = listState,
    ) {
        // Keys are built from hashCode, so an item is identified by its content rather than its
        // index. LazyColumn requires keys that are unique within the list.
        itemsIndexed(selectedTransactions, key = { _, item -> item.hashCode() }) { _, item ->
            when (item) {
                is DateItem -> {
                    TransactionDateHeader(timestamp = item.date.time)
                }

                is TransactionItem -> {
                    SelectedTransactionsList(
                        label = item.description,
                        description = item.currencyAmount
                            ?.let { CurrencyHelper.getTextForAmount(it) },
                        descriptionStyle = bodyStyle,
                        descriptionColor = if ((item.currencyAmount?.amount ?: 0.0) > 0.0) {
                            LumenTheme.colors.successBase
                        } else {
                            LumenTheme.colors.onSurfaceVariant
                        },
                    )
                    Divider()
                }
                else -> {
                    // Nothing
                }
            }
        }
    }
}

@Composable
private fun SelectedTransactionsList(
    label: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    descriptionStyle: TextStyle = bodyStyle,
    descriptionColor: Color,
) {
    // The value is fixed at false and the change callback is empty, so the row gets toggleable
    // semantics and click handling, but nothing ever changes state.
    ListItem(
        modifier = modifier.toggleable(
            value = false,
            onValueChange = {},
            enabled = true
        ),
        null,
        true
    ) {
        StackedLabelDescription(
            label = label,
            modifier = Modifier,
            description = description,
            descriptionStyle = descriptionStyle,
            descriptionColor = descriptionColor
        )
    }
}

@Suppress("LongMethod")
@Composable
fun SelectedTransactionsView(
    dto: ChatMessageDto?,
    modalSheetSelectorState: CebaModalSheetStateSelector,
    sheetState: ModalBottomSheetState,
    uiEvents: (ChatUiComponentList.ChatMessageEvent) -> Unit
) {
    val transactionsDetailListState: LazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // A null DTO or a null list takes the hide branch below. An empty but non-null list still
    // builds the sheet, with the plural title and no rows.
    val selectedTransactions = dto?.selectedTransactions

    if (selectedTransactions != null) {

        // The singular title is used only for exactly one item. Zero or two or more items use the
        // plural title.
        val titleText = if (selectedTransactions.size == 1) {
            stringResource(R.string.single_selected_transaction_sheet_title)
        } else {
            stringResource(R.string.selected_transactions_sheet_title)
        }
        // This runs again on every recomposition and returns a new list each time.
        val formattedTransactions = formatSelectedTransactions(
            transactionsList = selectedTransactions
        )

        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .testTag("SelectedTransactionsSheet"),
            topBar = {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .background(LumenTheme.colors.surfaceDefault)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(LumenTheme.colors.surfaceDefault)
                            .padding(
                                top = LumenTheme.dimensions.spacing100,
                                bottom = LumenTheme.dimensions.spacing100,
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            modifier = Modifier
                                .padding(LumenTheme.dimensions.spacing100)
                                .clickable {
                                    // The flag is cleared before the event is sent, so the later
                                    // move to Hidden does not make the currentValue effect send a
                                    // second close event.
                                    shouldCallEvent = false
                                    uiEvents.invoke(ChatUiComponentList.ChatMessageEvent.OnCloseSelectedTransactionsSheet)
                                },
                            painter = painterResource(LumenIcon.Close.size24),
                            contentDescription = stringResource(
                                id = com.fenletra.lumen.R.string.close_button_accessibility
                            )
                        )
                        TextBodyBold(text = titleText, modifier = Modifier)
                        Spacer(modifier = Modifier.width(LumenTheme.dimensions.spacing150))
                    }
                }
            },
            backgroundColor = LumenTheme.colors.surfaceDefault,
            content = { paddingValues ->
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize()
                ) {
                    SelectedTransactionsDetailList(
                        listState = transactionsDetailListState,
                        selectedTransactions = formattedTransactions,
                    )
                }

                LaunchedEffect(modalSheetSelectorState) {
                    // This effect is keyed on the selector, so it re-runs only when the selector
                    // changes. It calls show() only if the sheet is fully hidden and not animating
                    // to visible, and never for DefaultBottomSheet.
                    if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
                        if (!sheetState.isVisible &&
                            modalSheetSelectorState != CebaModalSheetStateSelector.DefaultBottomSheet
                        ) {
                            sheetState.show()
                        }
                    }
                }
            }
        )
    } else {
        // With no selected transactions the sheet is hidden. The effect runs once each time this
        // branch enters composition, not on every recomposition.
        LaunchedEffect(Unit) {
            sheetState.hide()
        }
    }

    // Back is intercepted only while the sheet is visible. It sends close only when the sheet is
    // Expanded; in any other visible state the back press is consumed and nothing happens.
    BackHandler(enabled = sheetState.isVisible) {
        if (sheetState.currentValue == ModalBottomSheetValue.Expanded) {
            shouldCallEvent = false
            uiEvents.invoke(ChatUiComponentList.ChatMessageEvent.OnCloseSelectedTransactionsSheet)
        }
    }

    // Sends the close event once when the sheet becomes hidden after having been expanded.
    LaunchedEffect(sheetState.currentValue) {
        // Trace: the sheet reaches Expanded, so the flag becomes true. A swipe down then takes it
        // to Hidden, which sends one close event and resets the flag. If the close button ran
        // first, the flag is already false, so reaching Hidden sends nothing. HalfExpanded matches
        // neither branch and leaves the flag unchanged.
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden && shouldCallEvent) {
            uiEvents.invoke(ChatUiComponentList.ChatMessageEvent.OnCloseSelectedTransactionsSheet)
            shouldCallEvent = false
        } else if (sheetState.currentValue == ModalBottomSheetValue.Expanded) {
            shouldCallEvent = true
        }
    }
}

/**
 * The list is kept in input order, and a header is only compared with the most recent header.
 * Unsorted input with days A, B, A therefore yields three headers, one per run. An empty input
 * returns an empty list.
 */
private fun formatSelectedTransactions(
    transactionsList: List<TransactionItem>,
): List<AccountDetailListItem> {
    val transactionsForDisplay = mutableListOf<AccountDetailListItem>()
    // This holds the date of the last header added, not the date of the previous transaction. On
    // the same day the two are equal anyway.
    var lastAddedDate: Date? = null

    transactionsList.forEach { item ->
        if (shouldAddDateItem(
                transactionDate = item.date,
                lastAddedDate = lastAddedDate
            )
        ) {
            // The header carries the full Date of the first transaction of the day, and
            // TransactionDateHeader receives its time in milliseconds.
            transactionsForDisplay.add(DateItem(date = item.date))
            lastAddedDate = item.date
        }
        // Every transaction is added exactly once, after its header if one was needed.
        transactionsForDisplay.add(item)
    }

    return transactionsForDisplay
}

private fun shouldAddDateItem(
    transactionDate: Date,
    lastAddedDate: Date?
): Boolean {
    // The first transaction always gets a header.
    val hasNotYetAdded = lastAddedDate == null
    if (hasNotYetAdded) {
        return true
    }
    // The comparison uses the Date getters for year, month and day of month, which read the
    // default local time zone, so the time of day is ignored. For example, 09:00 and 23:30 on the
    // same local day give false, meaning no new header. Any two different local days give true.
    return !(lastAddedDate.year == transactionDate.year &&
        lastAddedDate.month == transactionDate.month &&
        lastAddedDate.date == transactionDate.date)
}
