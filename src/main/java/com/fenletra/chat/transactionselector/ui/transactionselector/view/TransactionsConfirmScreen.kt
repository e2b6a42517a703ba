/*
 * Shows a bottom sheet that lists the chosen transactions under their date headers and asks the
 * user to confirm them. TransactionsConfirmScreen reads the view state from
 * TransactionSelectorConfirmViewModel and draws the sheet only for the Success state. It passes
 * the mixed list of date and transaction items to ConfirmTransactionsDetailList, which renders
 * each row through SelectedTransactionsList. A file-level flag is shared by the back and confirm
 * handlers and by a LaunchedEffect on the sheet state. Together they decide whether hiding the
 * sheet is reported as a swipe-down. The preview functions build the same list from sample data
 * without a view model.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.view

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
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.accounts.details.ui.api.tools.CurrencyHelper
import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorContract
import com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel.TransactionSelectorConfirmViewModel
import com.fenletra.honeycombposables.potentialhoneycomb.bottomsheet.ModalBottomSheet
import com.fenletra.lumen.R as LumenR
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.netbank.ui.transactionselector.R
import com.fenletra.transactions.list.business.api.accountdetails.DateItem
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem

import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * Present the screen to confirm the transactions in the bottom sheet.
 *
 * @param viewModel The view model that contains the state to show in the confirm screen.
 * @param onBackClicked Callback function that handles the back users journey.
 * @param onSwipeDown Callback function that handles the close journey.
 * @param onConfirmClick Callback function that handles the confirm transaction journey.
 */
@Composable
public fun TransactionsConfirmScreen(
    viewModel: TransactionSelectorConfirmViewModel,
    onBackClicked: () -> Unit,
    onSwipeDown: () -> Unit,
    onConfirmClick: (List<TransactionItem>) -> Unit
) {
    // Collection runs only while the lifecycle is at least STARTED, so the screen draws nothing
    // new while it is in the background.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // The sheet opens fully expanded, and the half-expanded stop is skipped. The LaunchedEffect
    // below therefore sees Expanded first, which arms the swipe-down flag.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true
    )
    // Remembered at the top level, outside the when, so the scroll position survives
    // recompositions of the sheet content.
    val listState = rememberLazyListState()

    FenletraTheme {
        // Copying the delegated viewState into a local val allows the smart cast to Success. Any
        // other state renders nothing, not even an empty sheet.
        when (val state = viewState) {
            is TransactionSelectorContract.TransSelConfirmViewState.Success -> {
                // pageContent is empty, so only the sheet itself is drawn. Its padding keeps the
                // sheet inset from the screen edges, with a larger gap at the bottom.
                ModalBottomSheet(
                    modifier = Modifier
                        .padding(
                            start = LumenTheme.dimensions.spacing400,
                            top = LumenTheme.dimensions.spacing400,
                            end = LumenTheme.dimensions.spacing400,
                            bottom = LumenTheme.dimensions.spacing600
                        )
                        .testTag("confirmTransactionsSheet"),
                    sheetContent = {
                        Scaffold(
                            modifier = Modifier.fillMaxSize(),
                            backgroundColor = LumenTheme.colors.surfaceDefault,
                            topBar = {
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(LumenTheme.colors.surfaceDefault)
                                ) {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(LumenTheme.colors.surfaceDefault)
                                            .padding(
                                                top = LumenTheme.dimensions.spacing100,
                                                bottom = LumenTheme.dimensions.spacing100
                                            ),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The back arrow is an Image with a click handler, so its
                                        // contentDescription is what screen readers announce.
                                        Image(
                                            painter = painterResource(LumenIcon.ArrowLeft.size24),
                                            contentDescription = stringResource(LumenR.string.back_button_accessibility),
                                            modifier = Modifier
                                                .testTag("transSelBackIcon")
                                                .padding(LumenTheme.dimensions.spacing100)
                                                .clickable {
                                                    // Cleared before the callback, so that if the sheet
                                                    // later settles in Hidden, the LaunchedEffect does
                                                    // not also report a swipe-down for this back action.
                                                    shouldSendCancelRequest = false
                                                    onBackClicked()
                                                }
                                        )
                                        // Only TransactionItem entries are counted; the DateItem
                                        // headers are ignored. For example, [date, tx, tx] gives a
                                        // size of 2 and the plural title, while [date, tx] gives
                                        // the singular one.
                                        val transactionItem = state.selTransactionsItems.filterIsInstance<TransactionItem>()
                                        val title = if (transactionItem.size == 1) {
                                            stringResource(R.string.confirm_transaction_title)
                                        } else {
                                            stringResource(R.string.confirm_transactions_title)
                                        }
                                        // Marked as a heading in semantics so accessibility
                                        // services can jump to it.
                                        TextBodyBold(
                                            text = title,
                                            modifier = Modifier
                                                .semantics { heading() }
                                                .testTag("confirmTransactionsSheetTitle")
                                        )
                                        Spacer(modifier = Modifier.width(LumenTheme.dimensions.spacing100))
                                    }
                                    // A fixed section header under the title row; it does not
                                    // depend on the selection.
                                    SectionHeader(
                                        heading = stringResource(R.string.edit_transactions),
                                        modifier = Modifier.testTag("confirmTransactionsSheetHeader")
                                    )
                                    Spacer(modifier = Modifier.width(LumenTheme.dimensions.spacing100))
                                }
                            },
                            bottomBar = {
                                Column(
                                    modifier = Modifier.padding(
                                        start = LumenTheme.dimensions.spacing200,
                                        top = LumenTheme.dimensions.spacing100,
                                        end = LumenTheme.dimensions.spacing200,
                                        bottom = LumenTheme.dimensions.spacing800
                                    )
                                ) {
                                    // The order on click matters. The flag is cleared first so
                                    // that closing the sheet is not reported as a swipe. The
                                    // caller then receives only the TransactionItem entries, with
                                    // date headers filtered out. Last, the view model is told
                                    // about the click.
                                    ButtonPrimary(
                                        text = stringResource(R.string.confirm_transactions),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .testTag("transSelConfirmButton"),
                                        onClick = {
                                            shouldSendCancelRequest = false
                                            onConfirmClick(state.selTransactionsItems.filterIsInstance<TransactionItem>())
                                            viewModel.onUiEvent(TransConfirmEvent.ConfirmButtonClick)
                                        }
                                    )
                                }
                            }
                        ) {
                            // Applying the Scaffold's inner padding keeps the list from being
                            // hidden behind the top and bottom bars.
                            Column(
                                modifier = Modifier
                                    .padding(it)
                                    .fillMaxSize()
                            ) {
                                ConfirmTransactionsDetailList(listState, state.selTransactionsItems)
                            }
                        }
                    },
                    state = bottomSheetState,
                    pageContent = {}
                )
            }
            else -> {}
        }
    }
    // Report a swipe-down dismissal once; reset when the sheet is expanded again.
    LaunchedEffect(bottomSheetState.currentValue) {
        // The effect restarts each time the sheet settles in a new value. A Hidden value reports
        // onSwipeDown only when the flag is set, and it clears the flag at once so the same
        // dismissal is not reported twice. Back and confirm clicks clear the flag beforehand, so
        // only a dismissal not caused by them counts. An Expanded value re-arms the flag.
        if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden && shouldSendCancelRequest) {
            shouldSendCancelRequest = false
            onSwipeDown()
        } else if (bottomSheetState.currentValue == ModalBottomSheetValue.Expanded) {
            shouldSendCancelRequest = true
        }
    }
}

/**
 * Renders the selected items as one scrolling list. A DateItem becomes a date header, and a
 * TransactionItem becomes a row followed by a divider. Any other AccountDetailListItem subtype
 * matches no branch and produces nothing. The caller owns the LazyListState, so the scroll
 * position is kept outside this function.
 */
@Composable
public fun ConfirmTransactionsDetailList(
    listState: LazyListState,
    selectedTransactions: List<AccountDetailListItem>
) {
    LazyColumn(
        modifier = Modifier
            .testTag("confirmTransactionsList")
            .padding(LumenTheme.dimensions.spacing100)
            .fillMaxWidth(),
        state = listState
    ) {
        // The index is unused. Keys come from each item's hashCode, so rows follow the item values
        // rather than their positions when the list changes.
        itemsIndexed(
            selectedTransactions,
            key = { _, it -> it.hashCode() }
        ) { _, item ->
            when (item) {
                is DateItem -> TransactionDateHeader(item.date.time)

                is TransactionItem -> {
                    // The row label is the transaction description. The amount text and its colour
                    // are worked out below from currencyAmount.
                    SelectedTransactionsList(
                        label = item.description,
                        descriptionStyle = bodyStyle,
                        descriptionColor = if ((item.currencyAmount?.amount ?: 0.0) > 0.0) {
                            LumenTheme.colors.successBase
                        } else {
                            LumenTheme.colors.onSurfaceVariant
                        },
                        description = item.currencyAmount?.let {
                            CurrencyHelper.getTextForAmount(it, true)
                        }
                    )
                    // A divider follows every transaction row but not the date headers.
                    Divider()
                }
            }
        }
    }
}

/**
 * A list item that displays one of the list of transactions bottom sheet.
 *
 * @param label label for [ListItem]
 * @param modifier [Modifier] to be applied to the [ListItem]
 * @param description An optional first line of description text, to be placed below body text on [label].
 * @param descriptionStyle [TextStyle] for displaying the [description]
 * @param descriptionColor Color for [description] text.
 */
@Composable
private fun SelectedTransactionsList(
    label: String,
    modifier: Modifier = Modifier.testTag("transactionTile"),
    description: String? = null,
    descriptionStyle: TextStyle = bodyStyle,
    descriptionColor: Color
) {
    // The item is made toggleable with a fixed false value and an empty change handler. Tapping it
    // therefore never changes its state. The two positional arguments are passed through to
    // ListItem as they stand.
    ListItem(
        modifier.toggleable(
            value = false,
            enabled = true,
            onValueChange = { }
        ),
        null,
        true,
        content = {
            StackedLabelDescription(
                label = label,
                modifier = Modifier.testTag("transactionDescription"),
                description = description,
                descriptionStyle = descriptionStyle,
                descriptionColor = descriptionColor
            )
        }
    )
}

/**
 * A plain top-level var, not Compose state: writing it never triggers recomposition. It lives as
 * long as the process and is shared by every instance of TransactionsConfirmScreen. It starts
 * false and becomes true only after the sheet has been seen Expanded.
 */
private var shouldSendCancelRequest = false

/**
 * Implement the compose preview screens for confirm transactions.
 */
@Composable
private fun ConfirmTransactionsScreenForPreview(
    selectedTransactions: List<AccountDetailListItem>
) {
    // Builds the same expanded sheet as TransactionsConfirmScreen but takes the items directly.
    // The top and bottom bars are empty, so only the list is shown.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true
    )
    val listState = rememberLazyListState()

    FenletraTheme {
        // A black surface at 20% opacity stands behind the sheet as a dimmed backdrop.
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color.Black.copy(alpha = 0.20f)
        ) {
            ModalBottomSheet(
                modifier = Modifier.padding(LumenTheme.dimensions.spacing300),
                sheetContent = {
                    Scaffold(
                        modifier = Modifier.fillMaxSize(),
                        backgroundColor = LumenTheme.colors.surfaceDefault,
                        topBar = {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(LumenTheme.colors.surfaceDefault)
                            ) {
                            }
                        },
                        bottomBar = {
                        }
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(it)
                                .fillMaxSize()
                        ) {
                            // Reuses the production list renderer, so the preview shows the same
                            // headers, colours and dividers.
                            ConfirmTransactionsDetailList(listState, selectedTransactions)
                        }
                    }
                },
                state = bottomSheetState,
                pageContent = {}
            )
        }
    }
}

/**
 * Sample data for the preview: two date headers, each followed by transactions with negative and
 * positive amounts, so both amount colours appear.
 */
@Composable
private fun PreviewConfirmTransactionsList() {
    val currentDate = Date()
    // A date 200 days before now, so the two headers fall on clearly different days.
    val pastDate = Date(Instant.now().minus(200L, ChronoUnit.DAYS).toEpochMilli())

    val currentDateItem = DateItem(currentDate)
    val pastDateItem = DateItem(pastDate)

    // The four trailing booleans are passed by position to TransactionItem. This pending
    // transaction has a negative amount, so it is drawn in onSurfaceVariant.
    val transaction1 = TransactionItem(
        transactionId = "12345678901234567890",
        date = currentDate,
        description = "Grocery",
        currencyAmount = CurrencyAmount(
            amount = -100.0,
            currency = Currency.AUD
        ),
        category = CategoryDto.GROCERIES,
        isPending = true,
        status = "pending",
        false,
        false,
        false,
        false
    )

    // A positive amount of 200.0, so its amount text uses the success colour.
    val transaction2 = TransactionItem(
        transactionId = "12345678904567890",
        date = pastDate,
        description = "Transport",
        currencyAmount = CurrencyAmount(
            amount = 200.0,
            currency = Currency.AUD
        ),
        category = CategoryDto.TRANSPORT,
        isPending = false,
        status = "cleared",
        false,
        false,
        false,
        false
    )

    // Also positive at 150.0, and dated the same as the second transaction, so it sits under the
    // past-date header.
    val transaction3 = TransactionItem(
        transactionId = "123478904567890",
        date = pastDate,
        description = "Woolworths groceries and BWS",
        currencyAmount = CurrencyAmount(
            amount = 150.0,
            currency = Currency.AUD
        ),
        category = CategoryDto.GROCERIES,
        isPending = false,
        status = "cleared",
        false,
        false,
        false,
        false
    )

    // The order of items sets the on-screen order: a header for today with one transaction, then a
    // header for the past date. The second transaction carries the past date but is listed before
    // that header.
    ConfirmTransactionsScreenForPreview(
        listOf(
            currentDateItem,
            transaction1,
            transaction2,
            pastDateItem,
            transaction3
        )
    )
}
