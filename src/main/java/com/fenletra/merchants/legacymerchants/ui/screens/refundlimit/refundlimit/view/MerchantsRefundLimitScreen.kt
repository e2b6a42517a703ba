/*
 * Renders the refund limits screen from the view model's state flow: a progress dialog while
 * loading, an error dialog on failure, or on success a scrollable list of per-terminal limit
 * tiles. On success the list sits inside a bottom sheet scaffold whose sheet holds terminal info
 * and opens only from code. User actions are sent to the view model with `onUiEvent`; for edit and
 * description clicks the event is sent before the navigation callback runs. Each tile stacks a
 * terminal ID header, three detail rows filled from formatted string resources, and an edit button
 * that copies the item's fields into a `RefundLimitSelectionNavigationItem`.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.MerchantsRefundLimitContract
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.MerchantsRefundLimitUiItem
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.MerchantsRefundLimitViewModel
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBar
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBarNavigationActionType
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantsErrorDialog
import com.fenletra.merchants.shared.ui.api.view.getFaceValueNumberForTalkback

import kotlinx.coroutines.launch

/**
 * Entry point for the screen, choosing what to draw from the current view state. Navigation itself
 * is left to the caller's callbacks, so this composable only reports events and forwards the
 * callbacks.
 */
@Composable
fun MerchantsRefundLimitScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onNavigateToRefundLimitDescription: () -> Unit,
    onNavigateToRefundLimitSelection: (RefundLimitSelectionNavigationItem) -> Unit,
    viewModel: MerchantsRefundLimitViewModel
) {
    // Shared by every tile in the list. It sends OnEditAmountClick to the view model first and
    // then navigates with the item the tile built, so the event is recorded even though navigation
    // leaves the screen.
    val onEditAmountClick: (RefundLimitSelectionNavigationItem) -> Unit = { refundLimitSelectionDataItem ->
        viewModel.onUiEvent(MerchantsRefundLimitContract.MerchantsRefundLimitEvent.OnEditAmountClick)
        onNavigateToRefundLimitSelection(refundLimitSelectionDataItem)
    }

    // Collection follows the lifecycle, so the flow is collected only while the lifecycle is at
    // least STARTED and recomposition happens on each new state.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Binding the delegated value to a local is what lets the Success branch smart-cast and read
    // `state.limits`; a delegated property cannot be smart-cast directly.
    when (val state = viewState) {
        // The loading dialog gets no arguments, so the caller's modifier is not applied in this
        // state.
        MerchantsRefundLimitContract.MerchantsRefundLimitViewState.Loading -> ProgressDialog(
        )

        is MerchantsRefundLimitContract.MerchantsRefundLimitViewState.Success -> {
            MerchantsRefundLimitSuccessScreen(
                modifier = modifier,
                refundLimits = state.limits,
                onBack = onBack,
                onInfoIconClick = {
                    viewModel.onUiEvent(MerchantsRefundLimitContract.MerchantsRefundLimitEvent.OnInfoIconClick)
                },
                onEditAmountClick = onEditAmountClick,
                onRefundLimitDescriptionClick = {
                    viewModel.onUiEvent(
                        MerchantsRefundLimitContract.MerchantsRefundLimitEvent.OnRefundLimitDescriptionClick
                    )
                    onNavigateToRefundLimitDescription()
                }
            )
        }

        // The error state replaces the whole screen, so the dialog brings its own title and back
        // action rather than reusing the success scaffold.
        MerchantsRefundLimitContract.MerchantsRefundLimitViewState.Error -> MerchantsErrorDialog(
            modifier = modifier,
            appBarTitle = stringResource(R.string.refund_limits),
            onBack = onBack
        )
    }
}

/**
 * Holds the sheet state and the coroutine scope used to animate it, and wires the list's info-icon
 * clicks to both the view model event and the sheet toggle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MerchantsRefundLimitSuccessScreen(
    modifier: Modifier = Modifier,
    refundLimits: List<MerchantsRefundLimitUiItem>,
    onBack: () -> Unit,
    onInfoIconClick: () -> Unit,
    onEditAmountClick: (RefundLimitSelectionNavigationItem) -> Unit,
    onRefundLimitDescriptionClick: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // The sheet starts Hidden, and allowing the hidden state means `hide()` can return it there;
    // with a zero peek height a hidden sheet takes no visible space.
    val state = rememberStandardBottomSheetState(
        initialValue = SheetValue.Hidden,
        skipHiddenState = false
    )
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = state)

    // `hide()` and `expand()` are suspend functions that animate, so they run in the remembered
    // scope. The branch is chosen from `currentValue` at launch time: Expanded goes to hide, and
    // any other value, including Hidden, goes to expand.
    val toggleBottomSheet = {
        scope.launch {
            if (state.currentValue == SheetValue.Expanded) {
                state.hide()
            } else {
                state.expand()
            }
        }
    }

    // Back closes the terminal info sheet while it is expanded
    BackHandler(enabled = state.currentValue == SheetValue.Expanded) {
        // Closing goes through the same scope as the toggle so the sheet animates out instead of
        // jumping.
        scope.launch {
            state.hide()
        }
    }

    // With no drag handle, swiping disabled and zero peek height, the user cannot open or close
    // the sheet by gesture; its state changes only through `toggleBottomSheet` or the back
    // handler.
    BottomSheetScaffold(
        sheetPeekHeight = 0.dp,
        scaffoldState = scaffoldState,
        modifier = modifier,
        sheetShape = RectangleShape,
        sheetDragHandle = null,
        sheetSwipeEnabled = false,
        sheetContent = {
            MerchantsTerminalInfo(
                modifier = Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.systemBars)
                    .background(HoneycombTheme.colors.background),
                onClose = {
                    toggleBottomSheet()
                }
            )
        },
        topBar = {
            AppBar(
                title = stringResource(id = R.string.refund_limits),
                navigationType = AppBarNavigationActionType.Back(onBack)
            )
        }
    ) { innerPadding ->
        MerchantRefundLimitList(
            modifier = Modifier
                .padding(top = innerPadding.calculateTopPadding())
                .background(HoneycombTheme.colors.background),
            limits = refundLimits,
            onInfoIconClick = {
                onInfoIconClick()
                toggleBottomSheet()
            },
            onEditAmountClick = onEditAmountClick,
            onRefundLimitDescriptionClick = onRefundLimitDescriptionClick
        )
    }
}

/**
 * Only the top scaffold padding is applied by the caller; the bottom system-bar inset is handled
 * by the trailing list item so the last content can scroll clear of it.
 */
@Composable
private fun MerchantRefundLimitList(
    modifier: Modifier = Modifier,
    limits: List<MerchantsRefundLimitUiItem>,
    onInfoIconClick: () -> Unit = {},
    onEditAmountClick: (RefundLimitSelectionNavigationItem) -> Unit,
    onRefundLimitDescriptionClick: () -> Unit
) {
    // Read once here and passed to the description item, which uses it for the gap after the last
    // row.
    val insetsPadding = WindowInsets.systemBars.asPaddingValues()

    Column(
        modifier = modifier.fillMaxSize()
    ) {
        // The test tag lets UI tests locate the list itself rather than individual rows.
        LazyColumn(
            modifier = Modifier.testTag("REFUND_LIMIT_LIST")
        ) {
            // The index is unused; each tile receives the same edit and info callbacks, so the
            // tile's own item is what distinguishes clicks.
            itemsIndexed(limits) { _, item ->
                RefundLimitTile(
                    item = item,
                    onEditAmountClick = onEditAmountClick,
                    onInfoIconClick = onInfoIconClick
                )
            }

            // The trailing item is the link that opens the refund limit description, followed by a
            // gap sized from the bottom inset.
            item { MerchantRefundLimitDescriptionItem(onRefundLimitDescriptionClick, insetsPadding).invoke(this) }
        }
    }
}

/**
 * Lays out the terminal ID heading and value with an info icon on the start side, and a decorative
 * terminal image aligned to the end of the same box.
 */
@Composable
private fun TerminalIDTile(
    modifier: Modifier = Modifier,
    item: MerchantsRefundLimitUiItem,
    onInfoIconClick: () -> Unit = {}
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Merging descendants lets accessibility services read the heading and terminal ID as one
        // unit.
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text20EmphasisLeft(
                modifier = Modifier.semantics {
                    // Marking the label as a heading lets screen-reader users jump between
                    // terminals in the list.
                    heading()
                }.testTag("TERMINAL_ID_LABEL"),
                value = stringResource(id = R.string.terminal_id)
            )

            Row(
                modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x)
            ) {
                Text14SecondaryLeft(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .testTag("TERMINAL_ID_VALUE")
                        .semantics {
                            // The spoken description replaces the visible text with what
                            // `getFaceValueNumberForTalkback` returns for the terminal ID, while
                            // the screen still shows the raw value.
                            contentDescription =
                                getFaceValueNumberForTalkback(item.terminalId)
                        },
                    value = item.terminalId
                )

                Column(
                    modifier = Modifier
                        .padding(start = HoneycombTheme.dimensions.spacing1x)
                        .semantics(mergeDescendants = true) {},
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The info icon is announced as a button and its click calls
                    // `onInfoIconClick`, which in the success screen both reports the event and
                    // toggles the terminal info sheet.
                    Image(
                        painter = painterResource(
                            id = com.fenletra.honeycomb.R.drawable.icon_control_info24
                        ),
                        contentDescription = stringResource(R.string.refund_limits_terminal_id_a11y),
                        modifier = Modifier
                            .semantics { role = Role.Button }
                            .clickable { onInfoIconClick() }
                            .testTag("TERMINAL_INFO_ICON")
                    )
                }
            }
        }

        // The image is decorative; `clearAndSetSemantics {}` removes it from the accessibility
        // tree, so it adds nothing to what is read.
        Image(
            painter = painterResource(id = R.drawable.terminal_small),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clearAndSetSemantics {}
        )
    }
}

/**
 * Builds one terminal's card. All displayed values come straight from the item, and the same item
 * fields feed the navigation payload for editing.
 */
@Composable
internal fun RefundLimitTile(
    modifier: Modifier = Modifier,
    item: MerchantsRefundLimitUiItem,
    onEditAmountClick: (RefundLimitSelectionNavigationItem) -> Unit,
    onInfoIconClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TerminalIDTile(
            modifier = Modifier
                .fillMaxWidth(),
            item = item,
            onInfoIconClick = onInfoIconClick
        )

        // The remaining amount is passed as the first format argument and the daily limit as the
        // second; their order in the text follows the positions used in the string resource.
        RefundLimitDetailsTile(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = HoneycombTheme.dimensions.spacing2_5x)
                .semantics(mergeDescendants = true) {}
                .testTag("LIMIT_PER_DAY_TILE"),
            titleRes = R.string.refund_limit_per_day,
            valueRes = R.string.refund_limit_remaining,
            arg1 = item.remainingRefundLimit,
            arg2 = item.dailyRefundLimitAmount
        )

        // Counts are converted to strings because the detail tile only accepts string arguments.
        RefundLimitDetailsTile(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = HoneycombTheme.dimensions.spacing2_5x)
                .semantics(mergeDescendants = true) {}
                .testTag("NUMBER_OF_REFUNDS_PER_DAY_TILE"),
            titleRes = R.string.number_refunds_per_day,
            valueRes = R.string.number_refunds_remaining,
            arg1 = item.remainingRefundCount.toString(),
            arg2 = item.dailyRefundLimitCount.toString()
        )

        // Only one value is supplied here; `arg2` keeps its default and is passed to the
        // formatter, which ignores any argument the format string does not reference.
        RefundLimitDetailsTile(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = HoneycombTheme.dimensions.spacing2_5x)
                .semantics(mergeDescendants = true) {}
                .testTag("LIMIT_PER_REFUND_TILE"),
            titleRes = R.string.limit_per_refund,
            valueRes = R.string.limit_per_refund_amount,
            arg1 = item.maxAmountPerRefund
        )

        // The navigation item carries `maxAmountPerRefund` as `currentLimit`, so the selection
        // screen starts from the per-refund limit rather than from the daily amount.
        ButtonActionSubtleLeft(
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing1x)
                .testTag("EDIT_AMOUNT_BUTTON"),
            text = stringResource(id = R.string.edit_amount),
            onClickAction = {
                onEditAmountClick(
                    RefundLimitSelectionNavigationItem(
                        currentLimit = item.maxAmountPerRefund,
                        terminalId = item.terminalId,
                        accountNumber = item.accountNumber,
                        terminalName = item.terminalName,
                        salesProductCode = item.salesProductCode,
                    )
                )
            }
        )
    }
}

/**
 * Shows a title and a value line whose text comes from formatting `valueRes` with both arguments,
 * so which values appear, and where, depends entirely on the placeholders in that resource.
 */
@Composable
private fun RefundLimitDetailsTile(
    modifier: Modifier = Modifier,
    titleRes: Int,
    valueRes: Int,
    arg1: String,
    arg2: String = ""
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title resource is not formatted and takes no arguments.
        Text14EmphasisLeft(value = stringResource(id = titleRes))
        Text14Left(
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1x),
            value = stringResource(id = valueRes, arg1, arg2)
        )
    }
}
