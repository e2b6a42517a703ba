/*
 * Draws the terminal-closure selection screen from the view model's state: a list of checkable
 * terminals, an optional list of ineligible ones, a Next button and a help button.
 * MerchantsTerminalClosureSelectionScreen reads the state and turns user actions into view-model
 * UI events. It also reacts to two state flags, one that shows an error dialog and one that
 * triggers navigation. The stateless content composables below it own only a bottom sheet, which
 * shows MerchantsTerminalInfo and is opened by the help button. A preview can therefore render the
 * content without a view model.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycombposables.honeycomb.selection.CheckBox
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.merchants.legacymerchants.ui.R
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.view.MerchantsTerminalInfo
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnDismissNoTerminalsSelectedDialog
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnTerminalClosureChooseTerminalPageLoad
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnTerminalClosureTapInfoButton
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnTerminalSelected
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureUIEvents.OnTerminalSelectionComplete
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureContract.MerchantsTerminalClosureViewState.ProceedToTerminalSelection
import com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel.MerchantsTerminalClosureViewModel
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBar
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.AppBarNavigationActionType
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantAppBarConfiguration
import com.fenletra.merchants.legacymerchants.ui.view.common.tags.MerchantsTerminalClosureSelectionScreenTags
import com.fenletra.merchants.shared.ui.api.view.ScreenLoadTracker
import com.fenletra.merchants.shared.ui.api.view.getFaceValueNumberForTalkback
import com.fenletra.netbank.ui.base.R as BaseResources

import kotlinx.coroutines.launch

/**
 * Entry composable that connects the view model to the stateless content; every user action
 * reaches the view model only as an onUiEvent call, and the screen changes only when the view
 * state changes.
 */
@Composable
fun MerchantsTerminalClosureSelectionScreen(
    onBack: () -> Unit,
    viewModel: MerchantsTerminalClosureViewModel,
    onNavigateToPrepareTerminalInfo: () -> Unit
) {
    // Collection follows the lifecycle, so state emitted while the screen is stopped is not drawn
    // until it is started again.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Only ProceedToTerminalSelection draws anything; any other state leaves the screen empty.
    when (viewState) {
        is ProceedToTerminalSelection -> {
            // The explicit cast is needed because Kotlin cannot smart-cast a property read through
            // the `by` delegate.
            val data = viewState as ProceedToTerminalSelection
            // The dialog stays on screen for as long as the flag is true, so dismissing it has to
            // send an event that lets the state drop the flag.
            if (data.shouldShowErrorDialog) {
                NoTerminalsSelectedDialog(
                    onDismiss = {
                        viewModel.onUiEvent(OnDismissNoTerminalsSelectedDialog)
                    }
                )
            }

            // Keying on Unit runs the navigation once per entry into composition; recompositions
            // with the flag still true do not navigate again, but a false-then-true change
            // relaunches it.
            if (data.terminalSelectionValidated) {
                LaunchedEffect(Unit) {
                    onNavigateToPrepareTerminalInfo()
                }
            }

            // The list is still drawn under the dialog and during navigation, so it keeps the
            // current selections visible.
            MerchantsTerminalClosureSelectionContent(
                selectableTerminalList = data.terminalSelections,
                ineligibleTerminalList = data.ineligibleTerminalList,
                onBack = onBack,
                onNext = { viewModel.onUiEvent(OnTerminalSelectionComplete) },
                onTerminalSelected = { terminalId, selected ->
                    viewModel.onUiEvent(OnTerminalSelected(terminalId, selected))
                },
                onTerminalIdHelpClick = { viewModel.onUiEvent(OnTerminalClosureTapInfoButton) },
                onScreenLoad = { viewModel.onUiEvent(OnTerminalClosureChooseTerminalPageLoad) }
            )
        }

        else -> {}
    }
}

@Composable
private fun NoTerminalsSelectedDialog(onDismiss: () -> Unit) {
    // A single affirmative action, so the only way out of the dialog is onDismiss.
    DialogAlert(
        title = stringResource(R.string.choose_terminal_error_title),
        message = stringResource(R.string.choose_terminal_error_description),
        affirmativeAction = DialogAlertAction(
            label = stringResource(BaseResources.string.btn_okay),
            action = onDismiss
        )
    )
}

/**
 * Each selectable entry pairs a terminal id with its current checked state; a null ineligible list
 * hides the whole ineligible section, while an empty one still shows its header.
 */
@Composable
private fun MerchantsTerminalClosureSelectionContent(
    selectableTerminalList: List<Pair<String, Boolean>>,
    ineligibleTerminalList: List<String>?,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onTerminalSelected: (String, Boolean) -> Unit,
    onTerminalIdHelpClick: () -> Unit,
    onScreenLoad: () -> Unit
) {
    // hide() and expand() on the sheet are suspend animations, so they need a scope that survives
    // across recompositions.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden, and skipHiddenState = false keeps Hidden as a valid target, which
    // hide() needs.
    val sheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Hidden,
        skipHiddenState = false
    )
    val scaffoldState = rememberBottomSheetScaffoldState(sheetState)

    // The sheet is hidden when it is visible and expanded otherwise; onClose and the help button
    // both rely on this, so a second press closes the sheet.
    fun toggleBottomSheet() {
        coroutineScope.launch {
            if (sheetState.isVisible) sheetState.hide() else sheetState.expand()
        }
    }

    // onScreenLoad is handed to ScreenLoadTracker unchanged.
    ScreenLoadTracker(onLoad = onScreenLoad)

    // currentValue is the settled value, so Back is intercepted only once the sheet has finished
    // expanding.
    val isExpanded = sheetState.currentValue == SheetValue.Expanded
    // While the sheet is expanded, Back closes it instead of leaving the screen; when the sheet is
    // hidden, the handler is disabled and Back goes to outer handlers such as onBack's caller.
    BackHandler(isExpanded) {
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    // With zero peek height, no drag handle and swiping off, the sheet is invisible until code
    // opens it, and it closes only through onClose, the help button or Back. The help callback
    // passed to the body both toggles the sheet and forwards onTerminalIdHelpClick.
    BottomSheetScaffold(
        sheetContent = {
            MerchantsTerminalInfo(
                modifier = Modifier
                    .fillMaxHeight()
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .background(color = HoneycombTheme.colors.background),
                onClose = {
                    toggleBottomSheet()
                }
            )
        },
        modifier = Modifier,
        scaffoldState = scaffoldState,
        sheetPeekHeight = 0.dp,
        sheetShape = RectangleShape,
        sheetDragHandle = null,
        sheetSwipeEnabled = false,
        topBar = {
            AppBar(
                navigationType = AppBarNavigationActionType.Back(onBack),
                title = "",
                elevation = MerchantAppBarConfiguration.TopAppBarNoElevation
            )
        }
    ) { scaffoldPadding ->
        BodyContent(
            modifier = Modifier
                .padding(top = scaffoldPadding.calculateTopPadding())
                .background(color = HoneycombTheme.colors.background),
            selectableTerminalList = selectableTerminalList,
            ineligibleTerminalList = ineligibleTerminalList,
            title = stringResource(R.string.choose_terminals_title),
            onNext = onNext,
            onTerminalSelected = onTerminalSelected,
            onTerminalIdHelpClick = {
                toggleBottomSheet()
                onTerminalIdHelpClick()
            },
            padding = scaffoldPadding
        )
    }
}

/**
 * One LazyColumn holds, in order: the title header, the selectable rows, the ineligible header and
 * rows when that list is non-null, and the footer buttons.
 */
@Composable
private fun BodyContent(
    modifier: Modifier,
    selectableTerminalList: List<Pair<String, Boolean>>,
    ineligibleTerminalList: List<String>?,
    title: String,
    onNext: () -> Unit,
    onTerminalSelected: (String, Boolean) -> Unit,
    onTerminalIdHelpClick: () -> Unit,
    padding: PaddingValues
) {
    // The footer uses this bottom inset as padding so its buttons sit above the system navigation
    // bar.
    val navigationBarsPadding = WindowInsets.navigationBars.asPaddingValues()
    // running position of the rows composed in the list
    var itemIndex = 0

    // focusable() makes the column itself a focus target, so keyboard or accessibility focus can
    // land on the body.
    Column(
        modifier = modifier.fillMaxHeight().focusable(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The scaffold padding is also applied as content padding, so the first and last items
        // scroll clear of the app bar and the scaffold's edges.
        LazyColumn(
            modifier = Modifier.testTag(MerchantsTerminalClosureSelectionScreenTags.TERMINAL_LIST.tag),
            contentPadding = padding
        ) {
            // single header
            item {
                itemIndex++
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1_5x)
                ) {
                    // Marked as a heading so screen-reader users can jump to it with heading
                    // navigation.
                    Text14Left(
                        value = title,
                        modifier = Modifier
                            .padding(horizontal = HoneycombTheme.dimensions.spacing2x)
                            .semantics { heading() }
                    )
                    HorizontalDivider()
                }
            }

            // Terminal IDs to be closed
            itemsIndexed(selectableTerminalList) { _, item ->
                itemIndex++
                TileWithCheckBox(
                    modifier = Modifier.semantics(true) {},
                    text = item.first,
                    descriptionArg = getFaceValueNumberForTalkback(item.first),
                    selected = item.second,
                    onCheckedChange = { onTerminalSelected(item.first, it) }
                )
                // A divider follows every row except one equal to the last pair, so the list ends
                // without one. An empty list composes no rows, so this lookup never runs on an
                // empty list.
                if (item != selectableTerminalList.get(selectableTerminalList.size - 1)) {
                    HorizontalDivider()
                }
            }

            // Terminal IDs which are not eligible
            if (ineligibleTerminalList != null) {
                // header
                item {
                    itemIndex++
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1_5x)
                    ) {
                        Text14Left(
                            value = stringResource(R.string.choose_terminal_ineligible_title),
                            modifier = modifier
                                .padding(horizontal = HoneycombTheme.dimensions.spacing2x)
                                .testTag(MerchantsTerminalClosureSelectionScreenTags.TERMINAL_INELIGIBLE_ITEM_TITLE.tag)
                                .semantics { heading() }
                        )
                        Text14Left(
                            value = stringResource(R.string.choose_terminal_ineligible_message),
                            modifier = modifier
                                .padding(horizontal = HoneycombTheme.dimensions.spacing2x)
                                .testTag(MerchantsTerminalClosureSelectionScreenTags.TERMINAL_INELIGIBLE_ITEM_DESCRIPTION.tag)
                        )
                        HorizontalDivider()
                    }
                }

                // Ineligible terminals
                itemsIndexed(ineligibleTerminalList) { _, terminalId ->
                    itemIndex++
                    IneligibleTerminalTile(
                        modifier = Modifier.semantics(mergeDescendants = true) {},
                        terminalId = terminalId
                    )
                    // Follows the same divider rule: for ids ["A", "B"], only "A" is followed by a
                    // divider.
                    if (terminalId != ineligibleTerminalList.get(ineligibleTerminalList.size - 1)) {
                        HorizontalDivider()
                    }
                }
            }

            // footer
            item {
                itemIndex++
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = navigationBarsPadding.calculateBottomPadding()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x)
                ) {
                    // Next only sends OnTerminalSelectionComplete; the result comes back through
                    // shouldShowErrorDialog or terminalSelectionValidated in the view state.
                    Button(
                        onClick = onNext,
                        modifier = Modifier.testTag(MerchantsTerminalClosureSelectionScreenTags.NEXT_BUTTON.tag)
                    ) {
                        Text(text = stringResource(R.string.choose_terminal_footer_next))
                    }
                    // This button receives the wrapped callback, which opens or closes the info
                    // sheet and then reports the tap.
                    TextButton(
                        onClick = onTerminalIdHelpClick,
                        modifier = Modifier.testTag(MerchantsTerminalClosureSelectionScreenTags.INFO_BUTTON.tag)
                    ) {
                        Text(text = stringResource(R.string.choose_terminals_footer_help))
                    }
                }
            }
        }
    }
}

// Item Tiles & Utility
@Composable
internal fun IneligibleTerminalTile(
    modifier: Modifier = Modifier,
    terminalId: String
) {
    val themeDimensions = HoneycombTheme.dimensions
    Row(
        modifier = modifier.padding(themeDimensions.spacing2x),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text14Left(
            value = stringResource(R.string.choose_terminal_id, terminalId),
            modifier = Modifier.testTag(MerchantsTerminalClosureSelectionScreenTags.TERMINAL_INELIGIBLE_ITEM_LABEL.tag),
            contentDescription = stringResource(
                R.string.choose_terminal_id,
                getFaceValueNumberForTalkback(terminalId)
            )
        )
    }
}

/**
 * The whole row is the tap target and a single accessibility node with the Checkbox role. The
 * label's own semantics are cleared, and the CheckBox gets no change callback, so toggling goes
 * only through the row. descriptionArg defaults to the visible text when the caller gives no
 * spoken form.
 */
@Composable
internal fun TileWithCheckBox(
    text: String,
    modifier: Modifier = Modifier,
    descriptionArg: String = text,
    selected: Boolean,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    // The spoken description includes the state. For example, selected = true uses
    // choose_terminal_state_description_selected with descriptionArg, and unchecking switches it
    // to the unselected string on the next recomposition.
    val accessibilityDescription = if (selected) {
        stringResource(R.string.choose_terminal_state_description_selected, descriptionArg)
    } else {
        stringResource(R.string.choose_terminal_state_description_unselected, descriptionArg)
    }
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {
            contentDescription = accessibilityDescription
        }.toggleable(
            value = selected,
            role = Role.Checkbox,
            onValueChange = { onCheckedChange(it) }
        )
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing2x,
                vertical = HoneycombTheme.dimensions.spacing2_5x
            ).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the label take all width left after the checkbox, so long ids wrap
        // instead of pushing the checkbox off the row.
        Text14Left(
            value = text,
            modifier = Modifier.weight(1f).testTag(
                MerchantsTerminalClosureSelectionScreenTags.TERMINAL_ITEM_LABEL.tag
            ).clearAndSetSemantics {}
        )
        // Its checked state mirrors `selected`, so it changes only after the caller sends back an
        // updated list.
        CheckBox(
            modifier = Modifier.testTag(MerchantsTerminalClosureSelectionScreenTags.TERMINAL_ITEM_CHECKBOX.tag),
            checked = selected,
            onCheckedChange = null,
        )
    }
}

/**
 * Calls the stateless content directly with one checked, one unchecked and one ineligible
 * terminal, so the preview needs no view model or navigation.
 */
@Preview
@Composable
private fun PreviewMerchantsTerminalClosureSelectionScreen() {
    // The theme wrapper is needed because the content reads HoneycombTheme colors and dimensions.
    HoneycombTheme {
        MerchantsTerminalClosureSelectionContent(
            selectableTerminalList = listOf("10000001" to true, "10000002" to false),
            ineligibleTerminalList = listOf("10000003"),
            onBack = {},
            onNext = {},
            onTerminalSelected = { _, _ -> },
            onTerminalIdHelpClick = {},
            onScreenLoad = {}
        )
    }
}
