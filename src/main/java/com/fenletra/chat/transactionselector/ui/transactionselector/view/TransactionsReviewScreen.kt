/*
 * Shows a modal bottom sheet where the user picks transactions, driven by the view model's view
 * state. Loading shows a full-screen spinner. Success fills the sheet with a header, a selection
 * warning, a count of selected items and a lazy list of checkbox rows. Error and Empty hand
 * control to navigation callbacks instead. A checkbox tap stores the tapped item in lastItem, sets
 * requestFocus and sends a CheckBoxClicked event; the view model's next Success state then
 * recomposes the list. File-level vars carry state between the composables: selection limits
 * copied from each Success state, a gate on load-more retries, and a flag that ties sheet
 * dismissal to onBackClicked.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import com.fenletra.business.dto.Currency
import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.chat.transactionselector.ui.transactionselector.contract.TransactionSelectorContract
import com.fenletra.chat.transactionselector.ui.transactionselector.viewmodel.TransactionSelectorUpliftViewModel
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycombposables.potentialhoneycomb.bottomsheet.ModalBottomSheet
import com.fenletra.lumen.buttons.Checkbox
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.placeholderNone
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.netbank.ui.transactionselector.R
import com.fenletra.transactions.list.business.api.accountdetails.DateItem
import com.fenletra.transactions.list.business.api.accountdetails.LoadMoreTransactionItemFailure
import com.fenletra.transactions.list.business.api.accountdetails.TransactionItem

import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Copied from each Success state before the sheet is composed. A value of 1 means single
 * selection: singular header and the critical warning style. Anything above 1 switches to the
 * counted header, so 3 gives a header built with 3. It starts at 0, which selects neither the
 * counted header nor single-selection mode.
 */
private var maxSelection = 0

/**
 * Copied from each Success state and subtracted from today's date by NoMoreTransactionTile. It
 * stays 0 until the first Success, so the tile would show today's date before then.
 */
private var numberOfDays = 0

private const val LIMIT_FIVE = 5

/**
 * Status text given to the sample pending transaction and to the placeholder lastItem values.
 */
private const val PENDING_STATUS = "pending"

/**
 * Wait before a checkbox row asks for focus, so the list has recomposed after a selection change
 * before focus moves.
 */
private const val REQUEST_FOCUS_DELAY = 50L

/**
 * Wait before the selection warning takes focus, so the warning row is laid out and attached
 * first.
 */
const val ACCESSIBILITY_DELAY = 100L

/**
 * Becomes true once the sheet reaches Expanded. It is cleared before every onBackClicked call in
 * this file, so one dismissal reports back once. For example, a back press while Expanded clears
 * it and calls onBackClicked; when the sheet later reaches Hidden, the check sees false and does
 * not call again.
 */
private var shouldSendCancelRequest = false

/**
 * Becomes true when LoadMoreErrorView sends a retry. It is cleared only when a Success state
 * reports isStillLoadingMoreTransactions as false. As a plain var rather than Compose state,
 * changing it triggers no recomposition; it is only read on the next retry tap.
 */
private var isStillLoadingMoreTransactions = false

/**
 * Critical message placed in the list for a load-more failure entry, with a retry action. The
 * content description repeats the message text so screen readers announce it.
 */
@Composable
internal fun LoadMoreErrorView(onRetry: () -> Unit) {
    val loadMoreFailInfo = stringResource(id = R.string.load_more_fail_info)
    MessageContextual(
        style = ContextualMessage.Critical,
        text = loadMoreFailInfo,
        modifier = Modifier
            .padding(top = LumenTheme.dimensions.spacing300)
            .testTag("loadMoreErrorViewCard")
            .semantics { contentDescription = loadMoreFailInfo },
        null,
        actionLabel = stringResource(id = R.string.load_more_fail_info_sub),
        onAction = {
            // Ignore retries while a load is already in progress
            if (!isStillLoadingMoreTransactions) {
                // The retry runs before the gate is set, so the first tap always gets through and
                // later taps are dropped until a Success state clears the gate.
                onRetry()
                isStillLoadingMoreTransactions = true
            }
        },
    )
}

/**
 * Full-size box on the default surface, with a spinner centred below the top padding.
 */
@Composable
internal fun LoadingView() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = LumenTheme.dimensions.spacing400)
            .background(LumenTheme.colors.surfaceDefault),
    ) {
        // Loading Spinner for Load more
        Spinner(modifier = Modifier.align(Alignment.Center))
    }
}

/**
 * Tile that says no more transactions exist and how far back the list reaches.
 */
@Composable
internal fun NoMoreTransactionTile() {
    Column(
        modifier = Modifier
            .padding(top = LumenTheme.dimensions.spacing300)
            .fillMaxWidth()
            .background(LumenTheme.colors.surfaceDefault),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The date is today minus numberOfDays. With 90, it shows the day 90 days ago as a
        // two-digit day, a short month and a four-digit year. Locale.US keeps the English month
        // abbreviation whatever the device locale.
        val dateText = LocalDate.now()
            .minusDays(numberOfDays.toLong())
            .format(
                DateTimeFormatter
                    .ofPattern("dd MMM yyyy")
                    .withLocale(Locale.US),
            )

        TextHeadingSecondary(
            text = stringResource(id = R.string.no_more_transactions),
            modifier = Modifier,
            textAlign = TextAlign.Center,
        )

        TextBody(
            text = stringResource(
                id = R.string.transactions_display_info,
                dateText,
            ),
            color = LumenTheme.colors.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Builds a static sample list and renders it through TransactionDetailsScreenforPreview without a
 * view model. The list holds date headers, one pending and two cleared transactions, and a
 * load-more failure entry. The DateItem entries fall into the list's else branch and draw nothing.
 */
@Composable
private fun PreviewTransactionsTile() {
    val currentDate = Date()
    val twoHundredOneDaysAgo =
        Date(Instant.now().minus(200, ChronoUnit.DAYS).toEpochMilli())

    val items = listOf(
        DateItem(currentDate),
        TransactionItem(
            transactionId = "12345678901234567890",
            date = currentDate,
            description = "Grocery",
            currencyAmount = CurrencyAmount(-100.0, Currency.AUD),
            category = CategoryDto.GROCERIES,
            isPending = true,
            status = PENDING_STATUS,
            isSelected = false,
        ),
        TransactionItem(
            transactionId = "12345678904567890",
            date = twoHundredOneDaysAgo,
            description = "Transport",
            currencyAmount = CurrencyAmount(200.0, Currency.AUD),
            category = CategoryDto.TRANSPORT,
            isPending = false,
            status = "cleared",
            isSelected = false,
        ),
        DateItem(twoHundredOneDaysAgo),
        TransactionItem(
            transactionId = "123478904567890",
            date = twoHundredOneDaysAgo,
            description = "Woolworths groceries and BWS",
            currencyAmount = CurrencyAmount(150.0, Currency.AUD),
            category = CategoryDto.GROCERIES,
            isPending = false,
            status = "cleared",
            isSelected = false,
        ),
        LoadMoreTransactionItemFailure,
    )
    TransactionDetailsScreenforPreview(items)
}

/**
 * Shows a warning row only while showNoSelection is true and then moves accessibility focus to its
 * text. isSingleSelection picks between the critical style and the tinted warning style.
 */
@Composable
private fun SelectorWarningView(showNoSelection: Boolean, isSingleSelection: Boolean) {
    val focusRequester = remember { FocusRequester() }
    val noSelectionText = stringResource(id = R.string.error_no_transactions_selection)
    val maxSelectedText = stringResource(id = R.string.warning_transactions_max_selected)

    // Focus is delayed so the warning is laid out and attached before focus moves to it. The
    // effect runs each time the warning is shown.
    LaunchedEffect(showNoSelection) {
        if (showNoSelection) {
            delay(ACCESSIBILITY_DELAY)
            // Focus can land only on the Text below, because that is where the requester is
            // attached and made focusable. The requester exists only while the row is composed.
            focusRequester.requestFocus()
        }
    }
    if (showNoSelection) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LumenTheme.dimensions.spacing200,
                    top = LumenTheme.dimensions.spacing100,
                    bottom = LumenTheme.dimensions.spacing200,
                ),
            horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
        ) {
            Box(contentAlignment = Alignment.Center) {
                // Single selection uses the untinted critical icon; otherwise the warning icon is
                // tinted warningDark. Both icons have a null content description, so screen
                // readers skip them and read the text.
                if (isSingleSelection) {
                    Image(
                        painter = painterResource(LumenIcon.Critical.size24),
                        contentDescription = null,
                        modifier = Modifier,
                    )
                } else {
                    Image(
                        painter = painterResource(LumenIcon.Warning.size24),
                        contentDescription = null,
                        modifier = Modifier,
                        colorFilter = ColorFilter.tint(LumenTheme.colors.warningDark),
                    )
                }
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingTextMedium),
            ) {
                // Each Text sets its content description from a separate string resource, so
                // screen readers announce that string rather than the visible text.
                if (isSingleSelection) {
                    Text(
                        text = stringResource(id = R.string.transactions_selection_warning),
                        modifier = Modifier
                            .testTag("noTransactionSelErrorView")
                            .semantics { contentDescription = noSelectionText }
                            .focusRequester(focusRequester)
                            .focusable(),
                        color = LumenTheme.colors.criticalDark,
                        style = bodyStyle,
                    )
                } else {
                    Text(
                        text = stringResource(id = R.string.transactions_max_selected),
                        modifier = Modifier
                            .testTag("maxTransactionSelErrorView")
                            .semantics { contentDescription = maxSelectedText }
                            .focusRequester(focusRequester)
                            .focusable(),
                        color = LumenTheme.colors.warningDark,
                        style = bodyStyle,
                    )
                }
            }
        }
    }
}

/**
 * One selectable row. The whole row is toggleable with the Checkbox role, and the trailing
 * checkbox has a null onCheckedChange, so it only shows the state while taps go through the row.
 * When enabled is false, toggleable and ListItem are both disabled.
 */
@Composable
private fun TransactionCheckboxListItem(
    label: String,
    checked: Boolean,
    modifier: Modifier,
    description: String? = null,
    descriptionStyle: TextStyle = bodyStyle,
    descriptionColor: Color,
    // LeadingIcon is resource id for Icon.
    leadingIcon: Int? = null,
    enabled: Boolean = true,
    // If enabled is false, this callback is not fired
    onCheckedChange: ((Boolean) -> Unit),
    focusRequester: FocusRequester,
    requestFocus: Boolean,
) {
    // Read during composition. Focus is requested only when TalkBack is on, so touch users see no
    // focus change.
    val isTalkbackEnabled = AccessibilityUtils.isTalkBackEnabled(LocalContext.current)
    // Keyed on the flag, so the effect runs when a row first composes and again whenever the flag
    // changes. Every row gets the same requester, but only the row that attaches it in its
    // modifier (the lastItem row) can receive focus. After the delay, focus returns to the row the
    // user just tapped.
    LaunchedEffect(requestFocus) {
        delay(REQUEST_FOCUS_DELAY)
        if (isTalkbackEnabled && requestFocus) {
            focusRequester.requestFocus()
        }
    }
    // Both the toggleable and onClick report the negated current value, so either path sends
    // !checked to the caller.
    ListItem(
        modifier = modifier.toggleable(
            value = checked,
            enabled = enabled,
            role = Role.Checkbox,
            onValueChange = onCheckedChange,
        ),
        onClick = { onCheckedChange(!checked) },
        enabled = enabled,
        leadingContent = leadingIcon?.let {
            {
                // The leading icon has an empty content description and a circular placeholder
                // shape. It is drawn only when a resource id is given.
                Image(painter = painterResource(it), "", modifier = Modifier.placeholder(CircleShape))
            }
        },
        trailingContent = {
            Checkbox(
                checked = checked,
                onCheckedChange = null,
                modifier = Modifier.placeholderNone(),
                enabled = enabled,
            )
        },
        content = {
            StackedLabelDescription(
                label = label,
                modifier = Modifier.testTag("transactionDescription"),
                description = description,
                descriptionStyle = descriptionStyle,
                descriptionColor = descriptionColor,
            )
        },
    )
}

/**
 * Lazily renders the view model's items. A TransactionItem becomes a checkbox row, a
 * LoadMoreTransactionItemFailure becomes the retry message, and any other item, such as a
 * DateItem, draws nothing. Each checkbox change is reported together with its item.
 */
@Composable
fun TransactionDetailsList(
    listState: LazyListState,
    transactionDetails: List<AccountDetailListItem>,
    onCheckBoxClicked: (Boolean, TransactionItem) -> Unit,
    onLoadMoreTransactions: () -> Unit,
    focusRequester: FocusRequester,
    lastItem: MutableState<TransactionItem>,
    requestFocus: MutableState<Boolean>,
) {
    LazyColumn(
        modifier = Modifier
            .testTag("transactionsList")
            .padding(LumenTheme.dimensions.spacing100)
            .fillMaxWidth(),
        state = listState,
    ) {
        // Keys come from each item's hashCode. Lazy list keys must be unique, so two items with
        // equal hash codes cannot appear together.
        itemsIndexed(
            items = transactionDetails,
            key = { _, item -> item.hashCode() },
        ) { _, item ->
            when (item) {
                is TransactionItem -> {
                    // Only the row equal to lastItem.value attaches the shared focusRequester. The
                    // description serves as both label and description text.
                    TransactionCheckboxListItem(
                        label = item.description,
                        checked = item.isSelected,
                        modifier = if (item == lastItem.value) Modifier.focusRequester(focusRequester) else Modifier,
                        description = item.description,
                        descriptionColor = Color.Unspecified,
                        onCheckedChange = { isChecked ->
                            onCheckBoxClicked(isChecked, item)
                        },
                        focusRequester = focusRequester,
                        requestFocus = requestFocus.value,
                    )
                }

                is LoadMoreTransactionItemFailure -> LoadMoreErrorView(onRetry = onLoadMoreTransactions)

                else -> Unit
            }
        }
    }
}

/**
 * Renders the list inside an already expanded sheet over a dimmed surface. The callbacks do
 * nothing, and a new FocusRequester is created on each composition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TransactionDetailsScreenforPreview(transactionsItems: List<AccountDetailListItem>) {
    val bottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true,
    )
    val listState = rememberLazyListState()
    // Placeholder item held in lastItem until a checkbox tap replaces it.
    val lastItem = remember {
        mutableStateOf(
            TransactionItem(
                transactionId = "",
                description = "",
                date = Date(),
                currencyAmount = CurrencyAmount(0.0, Currency.AUD),
                category = CategoryDto.GROCERIES,
                isPending = true,
                status = PENDING_STATUS,
                isSelected = false,
            ),
        )
    }
    val requestFocus = remember { mutableStateOf(false) }
    FenletraTheme {
        Surface(modifier = Modifier.fillMaxSize(), color = Color.Black.copy(alpha = 0.2f)) {
            ModalBottomSheet(
                modifier = Modifier,
                {
                    TransactionDetailsList(
                        listState = listState,
                        transactionDetails = transactionsItems,
                        onCheckBoxClicked = { _, _ -> },
                        onLoadMoreTransactions = {},
                        focusRequester = FocusRequester(),
                        lastItem = lastItem,
                        requestFocus = requestFocus,
                    )
                },
                bottomSheetState,
            ) {}
        }
    }
}

/**
 * Main entry for the selector. It collects view state, maps each state to UI or a navigation
 * callback, and wires back presses and sheet dismissal to onBackClicked.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun TransactionsReviewScreen(
    viewModel: TransactionSelectorUpliftViewModel,
    onBackClicked: () -> Unit,
    onFailureLoadingTransactions: () -> Unit,
    onEmptyTransactionsList: () -> Unit,
    onNavigateToConfirmScreen: () -> Unit,
) {
    // Collection follows the lifecycle, so the state is not collected while the host is below
    // STARTED.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // The sheet starts Hidden and is shown on the first Success. skipHalfExpanded keeps it moving
    // only between Hidden and Expanded, which the back and dismissal logic below relies on.
    val bottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Defaults to the single-transaction header on every composition and is replaced only when
    // maxSelection is above 1.
    var selectionHeader = stringResource(id = R.string.select_one_transaction_header)
    var buttonLabel: String? = null
    val focusRequester = remember { FocusRequester() }
    val lastItem = remember {
        mutableStateOf(
            TransactionItem(
                transactionId = "",
                description = "",
                date = Date(),
                currencyAmount = CurrencyAmount(0.0, Currency.AUD),
                category = CategoryDto.GROCERIES,
                isPending = true,
                status = PENDING_STATUS,
                isSelected = false,
            ),
        )
    }
    // Becomes true on the first checkbox tap so rows start asking for focus. It is passed as state
    // so every row sees the same value.
    val requestFocus = remember { mutableStateOf(false) }
    FenletraTheme {
        // Declared without a value and assigned only in the Success branch, which is also the only
        // place it is read.
        val numSelectedTransactionsText: String
        when (val screenState = viewState) {
            is TransactionSelectorContract.TransSelViewState.Loading -> SpinnerFullScreenModal(true, null)

            is TransactionSelectorContract.TransSelViewState.Success -> {
                // The file-level copies are written during composition, before anything in this
                // pass reads maxSelection or numberOfDays.
                numberOfDays = screenState.numberOfDays
                maxSelection = screenState.maxSelection

                if (maxSelection > 1) {
                    selectionHeader = stringResource(
                        R.string.select_transactions_header,
                        maxSelection,
                    )
                }

                // With no selection, the generic selected text is used. With 2 selected, the
                // counted string is built with 2.
                if (screenState.numberOfSelItems == 0) {
                    buttonLabel = stringResource(
                        id = R.string.review_selected_transactions_label,
                    )
                    numSelectedTransactionsText = stringResource(
                        id = R.string.review_transactions_selected,
                    )
                } else {
                    buttonLabel =
                        if (screenState.numberOfSelItems == 1) {
                            stringResource(
                                id = R.string.review_single_selected_transaction_label,
                            )
                        } else {
                            stringResource(
                                id = R.string.review_selected_transactions_label,
                            )
                        }
                    numSelectedTransactionsText =
                        stringResource(
                            R.string.number_of_transactions_selected,
                            screenState.numberOfSelItems,
                        )
                }
                // Compared with false, so only an explicit false reopens the retry gate. A true
                // value leaves the gate as LoadMoreErrorView set it.
                if (screenState.isStillLoadingMoreTransactions == false) {
                    isStillLoadingMoreTransactions = false
                }
                // The key is the remembered sheet state, so this runs once when the Success branch
                // first enters composition, not on every new Success state. show() is launched in
                // the screen's scope rather than the effect's.
                LaunchedEffect(bottomSheetState) {
                    coroutineScope.launch {
                        bottomSheetState.show()
                    }
                }

                ModalBottomSheet(
                    modifier = Modifier
                        .padding(
                            start = LumenTheme.dimensions.spacing400,
                            top = LumenTheme.dimensions.spacing400,
                            end = LumenTheme.dimensions.spacing400,
                            bottom = LumenTheme.dimensions.spacing600,
                        )
                        .testTag("transactionsSheet"),
                    {
                        // showErrorView determining which error view to display
                        var showErrorView by remember { mutableStateOf(false) }
                        // The error view appears only when nothing is selected and the state sets
                        // showError. Any selection, or showError turning false, hides it.
                        LaunchedEffect(screenState.numberOfSelItems, screenState.showError) {
                            if (screenState.numberOfSelItems == 0 &&
                                screenState.showError
                            ) {
                                showErrorView = true
                            } else {
                                showErrorView = false
                            }
                        }
                        // Reads the file-level value written earlier in this same composition
                        // pass.
                        val isSingleSelection = maxSelection == 1

                        TextHeadingPrimary(
                            selectionHeader,
                            modifier = Modifier
                                .semantics { heading() }
                                .padding(
                                    top = LumenTheme.dimensions.spacing400,
                                    bottom = LumenTheme.dimensions.spacing300,
                                )
                                .testTag("transactionPicker"),
                        )

                        // Warning Error message.
                        Box(modifier = Modifier.semantics { heading() }) {
                            SelectorWarningView(
                                showNoSelection = showErrorView,
                                isSingleSelection = isSingleSelection,
                            )
                        }
                        TextBody(
                            text = numSelectedTransactionsText,
                            color = LumenTheme.colors.onSurfaceVariant,
                            modifier = Modifier
                                .semantics {
                                    this.contentDescription = numSelectedTransactionsText
                                }
                                .testTag("numOfTransactionsSelectedText"),
                        )

                        // lastItem and requestFocus are set before the event is sent, so the
                        // recomposition caused by the view model's next state already focuses the
                        // tapped row.
                        TransactionDetailsList(
                            listState = listState,
                            transactionDetails = screenState.transactionsItems,
                            onCheckBoxClicked = { isChecked, data ->
                                lastItem.value = data
                                requestFocus.value = true
                                viewModel.onUiEvent(TransSelEvent.CheckBoxClicked(isChecked, data))
                            },
                            focusRequester = focusRequester,
                            onLoadMoreTransactions = { viewModel.onUiEvent(TransSelEvent.LoadMoreTransactions) }, // loading data
                            lastItem = lastItem,
                            requestFocus = requestFocus,
                        )
                    },
                    bottomSheetState,
                ) {}
            }

            is TransactionSelectorContract.TransSelViewState.Error -> LaunchedEffect(screenState) {
                // The effect is keyed on the state object, so the callback fires once per distinct
                // Error state rather than on every recomposition.
                onFailureLoadingTransactions()
            }
            is TransactionSelectorContract.TransSelViewState.Empty -> LaunchedEffect(screenState) {
                // Fires once per distinct Empty state, in the same way as the Error case.
                onEmptyTransactionsList()
            }
        }
    }

    // Intercepts back only while the sheet is visible and acts only when it is Expanded. A back
    // press while the sheet is animating is consumed with no action. The flag is cleared first so
    // the later move to Hidden does not call onBackClicked again.
    BackHandler(
        bottomSheetState.isVisible,
        onBack = {
            if (bottomSheetState.currentValue == ModalBottomSheetValue.Expanded) {
                shouldSendCancelRequest = false
                onBackClicked()
            }
        },
    )

    // Closing the expanded sheet by other means counts as cancelling
    LaunchedEffect(bottomSheetState.currentValue) {
        // Reaching Hidden while the flag is set means the sheet was closed without the back
        // handler, so onBackClicked runs once and the flag is cleared. Reaching Expanded re-arms
        // the flag.
        if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden &&
            shouldSendCancelRequest
        ) {
            shouldSendCancelRequest = false
            onBackClicked()
        } else if (bottomSheetState.currentValue == ModalBottomSheetValue.Expanded) {
            shouldSendCancelRequest = true
        }
    }
}
