/*
 * Renders the close-account reasons page. It shows a list of content-driven items with radio
 * selections, wrapped in a modal bottom sheet that asks the user to confirm closing. User actions
 * are passed out through the callbacks. The screen keeps only UI objects (sheet state, focus
 * requester, coroutine scope) and reads everything else from the Success view state. Pressing
 * submit either opens the confirmation sheet, when a reason is set, or hands the button to the
 * caller. The progress and feedback dialogs appear only while their view state flags are true.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.reasons.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.fenletra.buynowpaylater.shared.ui.api.view.base.BackButton
import com.fenletra.buynowpaylater.shared.ui.api.view.base.ScreenTemplate
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.composables.ContentDrivenViewItem
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Button
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsInteraction
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsPage
import com.fenletra.buynowpaylater.ui.closeaccount.model.ButtonActionIdentifiers
import com.fenletra.buynowpaylater.ui.closeaccount.model.FeedbackRequiredDialogContent
import com.fenletra.buynowpaylater.ui.closeaccount.model.SubmitActionSheetContent
import com.fenletra.buynowpaylater.ui.closeaccount.screens.reasons.contract.CloseAccountReasonsViewState
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.honeycombposables.potentialhoneycomb.bottomsheet.ModalBottomSheet
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.ui.semantics.lazyListItemPosition

import kotlinx.coroutines.launch

/**
 * Only the Success variant of the view state is accepted. Apart from remembered UI objects, every
 * value shown comes from viewState and every change goes out through a callback.
 */
@Composable
internal fun CloseAccountReasonsScreen(
    viewState: CloseAccountReasonsViewState.Success,
    onRadioButtonSelected: (group: String, value: String) -> Unit,
    onPageLoad: (page: AnalyticsPage?) -> Unit,
    onNavigateBack: () -> Unit,
    onContinueClick: (button: Button) -> Unit,
    trackInteraction: (analyticsProperties: AnalyticsInteraction?) -> Unit,
    onConfirmClick: () -> Unit,
    onMaybeLaterClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Shared between the submit handler below and the sheet heading. It is remembered so both
    // refer to the same instance across recompositions.
    val focusRequester = remember { FocusRequester() }
    // The scope is tied to this composition. It lets a click handler, which is not a coroutine,
    // run the suspending sheet animation.
    val coroutineScope = rememberCoroutineScope()
    var showBottomSheet by remember { mutableStateOf(false) }

    // Starts Hidden so nothing overlays the list until submit. skipHalfExpanded makes show() go
    // straight to full expansion.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // modalSheetState.show() suspends until the sheet has finished opening, so code awaiting this
    // lambda continues only once the sheet is visible.
    val showActionSheet: suspend () -> Unit = {
        showBottomSheet = true
        modalSheetState.show()
    }

    // Keyed on Unit, the effect runs once when the screen enters composition. Page analytics are
    // therefore not re-sent on each recomposition caused by new view state.
    LaunchedEffect(Unit) {
        onPageLoad(viewState.reasonsPageContent.analytics)
    }

    // Drawn over the screen while the flag is true. It goes away on the next recomposition with
    // the flag false.
    if (viewState.showProgressDialog) {
        ProgressDialog()
    }

    // The screen content is the sheet's body. The sheet covers it only after showActionSheet runs.
    ModalBottomSheet(
        state = modalSheetState,
        modifier = Modifier.testTag("reasonsScreenModalBottomSheet"),
        sheetContent = {
            ConfirmationBottomSheetComponent(
                requester = focusRequester,
                content = viewState.submitActionSheetContent,
                onConfirmClick = onConfirmClick,
                onMaybeLaterClick = onMaybeLaterClick
            )
        }
    ) {
        // The back icon and onBackPressed both call onNavigateBack, so either path leaves the
        // screen the same way.
        ScreenTemplate(
            modifier = Modifier.testTag("toolbar"),
            title = viewState.reasonsPageContent.pageTitle,
            onBackPressed = onNavigateBack,
            icon = {
                BackButton(
                    onClick = onNavigateBack
                )
            },
            content = { scaffoldPaddingValues ->
                if (viewState.showFeedbackRequiredDialog) {
                    // The OK button and an outside dismiss both call onDismiss. The dialog stays
                    // while showFeedbackRequiredDialog is true, so it closes only when the caller
                    // clears that flag.
                    NoReasonSelectedDialog(
                        content = viewState.feedbackRequiredDialogContent,
                        onDismiss = onDismiss
                    )
                }
                LazyColumn(
                    modifier = Modifier
                        .testTag("reasonsScreenList")
                        .padding(HoneycombTheme.dimensions.spacing3x),
                    contentPadding = scaffoldPaddingValues
                ) {

                    // One ContentDrivenViewItem is composed per content element. Each item
                    // receives the full current selections on every recomposition.
                    itemsIndexed(
                        viewState.reasonsPageContent.content
                    ) { index, component ->
                        ContentDrivenViewItem(
                            modifier = Modifier.lazyListItemPosition(index),
                            item = component,
                            selections = viewState.radioButtonTileState.toMap<String?, String?>(),
                            onButtonClick = { button ->
                                when (
                                    ButtonActionIdentifiers
                                        .valueOfOrNull(buttonIdentifier = button.action.actionIdentifier)
                                ) {
                                    // Any other identifier, or one valueOfOrNull cannot match,
                                    // reaches the empty branch, and the click does nothing.
                                    ButtonActionIdentifiers.SubmitCloseAccount -> {
                                        // With a reason chosen, ask for confirmation in the bottom sheet
                                        if (viewState.reason != null) {
                                            // The order matters: analytics first, then wait for
                                            // the sheet to open, then move focus. Requesting focus
                                            // before show() returns could target a heading that is
                                            // not yet composed in the visible sheet.
                                            coroutineScope.launch {
                                                trackInteraction(button.analytics)
                                                showActionSheet()
                                                focusRequester.requestFocus()
                                            }
                                        } else {
                                            // With no reason set, no sheet is shown and the button
                                            // is passed to the caller unchanged.
                                            onContinueClick(button)
                                        }
                                    }
                                    else -> {}
                                }
                            },
                            onRadioSelected = { identifier, selectedReason ->
                                // The radio group always reports both strings.
                                if (identifier != null && selectedReason != null) {
                                    // A pair with a null group or a null value is dropped here and
                                    // never forwarded.
                                    onRadioButtonSelected(identifier, selectedReason)
                                }
                            }
                        )
                    }
                }
            }
        )
    }
}

/**
 * Lays out a heading and description, then a close row and a cancel row, with dividers between the
 * parts. The modifier parameter is applied only to the heading text, not to the outer column.
 */
@Composable
private fun ConfirmationBottomSheetComponent(
    modifier: Modifier = Modifier,
    requester: FocusRequester,
    content: SubmitActionSheetContent,
    onConfirmClick: () -> Unit,
    onMaybeLaterClick: () -> Unit
) {
    // Min intrinsic height makes the sheet wrap its content. navigationBarsPadding keeps the last
    // row above the system navigation bar.
    Column(
        modifier = Modifier.height(intrinsicSize = IntrinsicSize.Min).navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.padding(all = HoneycombTheme.dimensions.spacing3x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Marked as a heading and made focusable so the shared requester can move focus here
            // when the sheet opens. This lets accessibility services start on the title.
            Text20Left(
                value = content.heading,
                modifier = modifier
                    .semantics(mergeDescendants = false) { heading() }
                    .focusRequester(requester)
                    .focusable()
                    .testTag("bottomSheetHeading"),
                contentDescription = content.heading
            )
            // Fixed gap between heading and description, taken from the theme spacing.
            Spacer(Modifier.size(HoneycombTheme.dimensions.spacing2x))
            Text14SecondaryLeft(
                modifier = Modifier.testTag("bottomSheetDescription"),
                value = content.description,
                contentDescription = content.description
            )
        }
        Divider()
        // The whole row is clickable with the same callback as its inner button, so a tap anywhere
        // across the width confirms. Merged semantics present the row and the button as one
        // element to accessibility services.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onConfirmClick() }
                .semantics(mergeDescendants = true) { },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ButtonActionSubtleLeft(
                text = content.closeOption,
                modifier = Modifier.testTag("closeOption")
                    .padding(
                        start = HoneycombTheme.dimensions.spacing3x,
                        end = HoneycombTheme.dimensions.spacing3x
                    ),
                onClickAction = onConfirmClick
            )
        }
        Divider()
        // Mirrors the confirm row, but routes both the row and the button to onMaybeLaterClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onMaybeLaterClick() }
                .semantics(mergeDescendants = true) { },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ButtonActionSubtleLeft(
                text = content.cancelOption,
                modifier = Modifier.testTag("cancelOption")
                    .padding(
                        start = HoneycombTheme.dimensions.spacing3x,
                        end = HoneycombTheme.dimensions.spacing3x
                    ),
                onClickAction = onMaybeLaterClick
            )
        }
    }
}

/**
 * Shows a modal alert with a single OK action. Its label comes from the shared base resources
 * rather than from the content model.
 */
@Composable
private fun NoReasonSelectedDialog(content: FeedbackRequiredDialogContent, onDismiss: () -> Unit) {
    DialogAlert(
        title = content.heading,
        message = content.description,
        affirmativeAction = DialogAlertAction(
            label = stringResource(R.string.btn_okay),
            action = onDismiss
        ),
        onDismissRequest = onDismiss
    )
}
