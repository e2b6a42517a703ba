/*
 * Shows a screen for picking a per-refund limit for one terminal, plus a bottom sheet that asks
 * the user to confirm the pick. MerchantsRefundLimitSelectionScreen reads the limits from a
 * string-array resource and hands them to the view model. It maps the view model's state to a
 * progress dialog, an error dialog, the terminal name or a success navigation, and draws
 * UpdateRefundLimitBottomSheet underneath in every state. UpdateRefundLimitBottomSheet owns the
 * chosen option and the sheet state, Body adds the app bar, and MerchantsRefundLimitSelection
 * lists the options. Tapping a tile opens the sheet, and confirm or cancel in the sheet hides it
 * and is sent to the view model as a UI event.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ModalBottomSheetValue.Expanded
import androidx.compose.material.ModalBottomSheetValue.Hidden
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.honeycombposables.potentialhoneycomb.bottomsheet.ModalBottomSheet
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.viewmodel.MerchantsRefundLimitUpdateContract
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.viewmodel.MerchantsRefundLimitUpdateViewModel
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBar
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBarNavigationActionType
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantsErrorDialog
import com.fenletra.merchants.shared.ui.api.view.formatAmountsListToNoDecimal
import kotlinx.coroutines.launch

/**
 * Wires the view model's state and events to the stateless sheet. Whatever branch the state takes,
 * the sheet below is still composed.
 */
@Composable
fun MerchantsRefundLimitSelectionScreen(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    viewModel: MerchantsRefundLimitUpdateViewModel,
    onNavigateToCeba: () -> Unit,
    terminalID: String,
    currentLimit: String,
    onRefundLimitUpdateSuccess: (RefundLimitUpdateSuccessNavigationItem) -> Unit
) {
    // Stays empty until a Success state arrives, then keeps the last accountName after the state
    // moves on.
    var terminalName: String by remember { mutableStateOf("") }

    // Collection runs only while the lifecycle is at least STARTED, so no state is read while the
    // screen is in the background.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    when (val state = uiState) {
        is MerchantsRefundLimitUpdateContract.MerchantsRefundLimitUpdateViewState.Loading -> {
            ProgressDialog()
        }
        is MerchantsRefundLimitUpdateContract.MerchantsRefundLimitUpdateViewState.Success -> {
            // Assigned during composition, so the sheet recomposes with the name in the same pass.
            terminalName = state.accountName
        }
        is MerchantsRefundLimitUpdateContract.MerchantsRefundLimitUpdateViewState.RefundLimitUpdated -> {
            // The Unit key means the navigation callback fires once while this branch stays
            // composed, not on every recomposition.
            LaunchedEffect(Unit) {
                onRefundLimitUpdateSuccess(
                    RefundLimitUpdateSuccessNavigationItem(
                        terminalId = state.terminalID,
                        terminalName = state.accountName,
                        limitPerRefundAmount = state.limitPerRefund,
                        accountNumber = state.accountNumber,
                        salesProductCode = state.salesProductCode
                    )
                )
            }
        }
        is MerchantsRefundLimitUpdateContract.MerchantsRefundLimitUpdateViewState.Error -> {
            // Uses the same title as the app bar, so the error view reads as part of this screen.
            MerchantsErrorDialog(
                modifier = modifier,
                appBarTitle = stringResource(R.string.choose_limit_per_refund),
                onBack = onBack,
            )
        }
        else -> {}
    }

    val context = LocalContext.current
    // Remembered so the resource array is read once when the screen enters composition. The same
    // unformatted strings go both to the view model and to the sheet.
    val amountValueList: List<String> by remember {
        mutableStateOf(context.resources.getStringArray(R.array.predefined_limits_list).toList())
    }

    // Runs once on first composition and gives the view model the list that later OnLimitSelected
    // indices refer to.
    LaunchedEffect(Unit) {
        viewModel.onUiEvent(
            MerchantsRefundLimitUpdateContract.UIEvent.OnLoadRefundLimits(
                list = amountValueList,
            )
        )
    }

    // Message Us first records the event and then leaves for the Ceba flow. The other callbacks
    // only forward events.
    UpdateRefundLimitBottomSheet(
        onBack = onBack,
        onMessageUsClick = {
            viewModel.onUiEvent(MerchantsRefundLimitUpdateContract.UIEvent.OnMessageUsClick)
            onNavigateToCeba()
        },
        onCancelClick = {
            viewModel.onUiEvent(MerchantsRefundLimitUpdateContract.UIEvent.OnCancelClick)
        },
        onLimitSelected = { index ->
            viewModel.onUiEvent(MerchantsRefundLimitUpdateContract.UIEvent.OnLimitSelected(index))
        },
        onConfirmRefundLimitUpdate = {
            viewModel.onUiEvent(MerchantsRefundLimitUpdateContract.UIEvent.OnConfirmUpdate)
        },
        currentLimit = currentLimit,
        amountValueList = amountValueList,
        terminalID = terminalID,
        terminalName = terminalName
    )
}

/**
 * Renders the sheet with empty inputs inside the theme. In inspection mode the sheet state starts
 * Expanded, so the confirmation content is visible.
 */
@Composable
private fun PreviewUpdateRefundBottomSheet() {
    HoneycombTheme {
        UpdateRefundLimitBottomSheet(
            currentLimit = "",
            terminalID = "",
            terminalName = "",
            amountValueList = emptyList(),
            onBack = {},
            onMessageUsClick = {},
            onCancelClick = {},
            onLimitSelected = {},
            onConfirmRefundLimitUpdate = {}
        )
    }
}

/**
 * The index given to onLimitSelected points into predefinedLimits. This matches the view model's
 * unformatted list only while formatAmountsListToNoDecimal returns one entry per input, in order.
 */
@Composable
fun UpdateRefundLimitBottomSheet(
    currentLimit: String,
    modifier: Modifier = Modifier,
    terminalID: String,
    terminalName: String,
    amountValueList: List<String>,
    onBack: () -> Unit,
    onMessageUsClick: () -> Unit,
    onCancelClick: () -> Unit,
    onLimitSelected: (selectedLimit: Int) -> Unit,
    onConfirmRefundLimitUpdate: () -> Unit
) {

    // Recomputed on each recomposition. Tile labels, and so the selected-option comparison, use
    // this formatted text.
    val predefinedLimits: List<String> = formatAmountsListToNoDecimal(amountValueList)

    // Starts at the current limit and is replaced by the formatted label of a tapped tile.
    var selectedOption by remember { mutableStateOf(currentLimit) }

    // Previews start Expanded so the sheet can be seen. skipHalfExpanded makes show go straight to
    // fully expanded.
    val bottomSheetState = androidx.compose.material.rememberModalBottomSheetState(
        initialValue = if (androidx.compose.ui.platform.LocalInspectionMode.current) Expanded else Hidden,
        skipHalfExpanded = true
    )

    // Lets the reset effect below tell a hide caused by confirming apart from a cancel or dismiss.
    var isConfirmEvent by remember {
        mutableStateOf(false)
    }
    val coroutineScope = androidx.compose.runtime.rememberCoroutineScope()

    // show and hide are suspending animations, so each toggle launches a coroutine and picks the
    // direction from the current visibility.
    val toggleBottomSheet = {
        coroutineScope.launch {
            when (bottomSheetState.isVisible) {
                true -> bottomSheetState.hide()
                false -> bottomSheetState.show()
            }
        }
    }

    // A dismissed sheet that was not confirmed resets the selection to the current limit
    LaunchedEffect(bottomSheetState.currentValue, currentLimit) {
        // Keyed on currentLimit as well, so a new current limit while the sheet is hidden and
        // unconfirmed also resets the selection.
        if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden && !isConfirmEvent) {
            selectedOption = currentLimit
        }
    }

    // The sheet holds the confirmation. The trailing content lambda holds the option list behind
    // it.
    ModalBottomSheet(
        modifier = Modifier.wrapContentHeight(),
        state = bottomSheetState,
        sheetContent = {
            UpdateLimitConfirmation(
                modifier = Modifier
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(HoneycombTheme.colors.background),
                selection = selectedOption,
                terminalName = terminalName,
                terminalID = terminalID,
                onConfirm = {
                    toggleBottomSheet()
                    isConfirmEvent = true
                    onConfirmRefundLimitUpdate()
                },
                onCancel = {
                    onCancelClick()
                    toggleBottomSheet()
                }
            )
        }
        ) {
            // A tile tap opens the sheet (it is hidden at that moment) and sets selectedOption
            // synchronously, before the show animation runs. For options "250", "500", "1000",
            // tapping index 2 selects "1000" and reports 2.
            Body(
                modifier = modifier,
                currentLimit = currentLimit,
                selectedOption = selectedOption,
                predefinedLimits = predefinedLimits,
                onBack = onBack,
                onMessageUsClick = onMessageUsClick,
                onLimitSelection = { selectedLimit ->
                    toggleBottomSheet()
                    selectedOption = predefinedLimits[selectedLimit]
                    onLimitSelected(selectedLimit)
                }
        )
    }
}

@Composable
fun Body(
    modifier: Modifier,
    currentLimit: String,
    selectedOption: String,
    predefinedLimits: List<String>,
    onBack: () -> Unit,
    onLimitSelection: (Int) -> Unit,
    onMessageUsClick: () -> Unit
) {
    // Only the top scaffold padding goes into the modifier. The bottom padding goes down as
    // scaffoldPadding for the trailing spacer, so it scrolls with the content.
    Scaffold(
        modifier = modifier,
        topBar = {
            AppBar(
                title = stringResource(R.string.choose_limit_per_refund),
                navigationType = AppBarNavigationActionType.Back(navigateUp = onBack),
            )
        },
        containerColor = HoneycombTheme.colors.background
    ) { scaffoldPadding ->
        MerchantsRefundLimitSelection(
            modifier = Modifier
                .padding(top = scaffoldPadding.calculateTopPadding())
                .background(HoneycombTheme.colors.background)
                .verticalScroll(rememberScrollState()),
            currentLimit = currentLimit,
            selectedOption = selectedOption,
            onLimitSelection = onLimitSelection,
            limitOptions = predefinedLimits,
            onMessageUsClick = onMessageUsClick,
            scaffoldPadding = scaffoldPadding,
        )
    }
}

@Composable
fun MerchantsRefundLimitSelection(
    modifier: Modifier = Modifier,
    currentLimit: String,
    selectedOption: String,
    onLimitSelection: (Int) -> Unit,
    limitOptions: List<String>,
    onMessageUsClick: () -> Unit,
    scaffoldPadding: PaddingValues
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A tile counts as selected when its label equals selectedOption. A currentLimit written
        // in a different format from the labels marks no tile.
        limitOptions.forEachIndexed { index, limit ->
            RefundLimitOptionTile(
                label = limit,
                currentLimit = currentLimit,
                modifier = Modifier.testTag("REFUND_LIMIT_OPTIONS_ROW=$index"),
                selected = limit == selectedOption,
                onClick = {
                    if (limit != currentLimit) {
                        // Tapping the tile equal to the current limit does nothing, so the sheet
                        // never opens to confirm an unchanged limit.
                        onLimitSelection(index)
                    }
                },
            )
            // Thin dividers go only between tiles. Three options give two dividers.
            if (index != limitOptions.lastIndex) {
                Divider(
                    color = HoneycombTheme.colors.divider
                )
            }
        }
        // A thick divider in the secondary background colour separates the options from the
        // Message Us tile.
        Divider(
            thickness = HoneycombTheme.dimensions.sizing8,
            color = HoneycombTheme.colors.backgroundSecondary
        )
        MessageUsTile(
            modifier = Modifier.padding(
                start = HoneycombTheme.dimensions.spacing2x,
                top = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing3x
            ),
            onMessageUsClick = onMessageUsClick
        )
        // Ends the scrolling column with the scaffold's bottom padding, so the last tile can
        // scroll clear of the bottom inset.
        Spacer(modifier = Modifier.height(scaffoldPadding.calculateBottomPadding()))
    }
}
