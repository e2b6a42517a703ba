/*
 * Shows a modal bottom sheet with a heading and one tappable row for each DialogAction, and turns
 * a tapped row into a share of the account's BSB, account number or both, or into a cancel. The
 * composable owns the sheet state, opens the sheet from a side effect and watches the sheet's
 * value to log a "share-cancel" analytics event when it is dismissed. Each tap goes to
 * handleAction before the sheet is hidden. A shared shouldLogEvent flag links the tap handler and
 * the watcher, so closing the sheet after a tap is not also counted as a cancel.
 */
package com.fenletra.essentialsuper.ui.view

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.core.content.ContextCompat
import com.fenletra.essentialsuper.ui.R
import com.fenletra.essentialsuper.ui.contract.EssentialSuperUiEvent.EventTriggered
import com.fenletra.essentialsuper.ui.viewmodel.EssentialSuperViewModel
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16ActionLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.essentialsuper.model.AccountBasicInfo
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperContent.DialogActionId
import com.fenletra.netbank.utils.IntentUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Re-usable bottom sheet dialog component that renders text based actions if they're available
 * in the provided DialogAction list.
 */
@Composable
fun BottomSheetDialogActions(
    title: String,
    actions: List<DialogAction>,
    accountBasicInfo: AccountBasicInfo,
    viewModel: EssentialSuperViewModel,
    analyticsPage: String
) {
    // Starts Hidden so the sheet animates in when the side effect below first calls show.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )

    // Scope tied to this composable, so hide and show calls launched from it are cancelled when it
    // leaves composition.
    val scope = rememberCoroutineScope()
    // Passed to handleAction, which reads string resources from it and starts the sharing activity
    // with it.
    val context = LocalContext.current

    // A row tap clears this just before hiding the sheet, and the collector sets it back to true
    // on the next value change, so only dismissals not started by a row tap are logged as cancels.
    var shouldLogEvent by remember { mutableStateOf(true) }

    // Toggles the sheet: hides it when expanded, otherwise shows it
    SideEffect {
        // Runs after every successful recomposition, not just the first. The first run finds
        // Hidden and shows the sheet. Any value other than Expanded, HalfExpanded included, leads
        // to show. currentValue is read inside the coroutine, at the moment it runs.
        scope.launch {
            if (sheetState.currentValue == ModalBottomSheetValue.Expanded) {
                sheetState.hide()
            } else {
                sheetState.show()
            }
        }
    }

    // Every later change of the sheet's currentValue reaches this collector; the initial value
    // emitted when collection starts is skipped. A "share-cancel" event is logged only when the sheet
    // becomes Hidden while shouldLogEvent is still true.
    LaunchedEffect(sheetState) {
        // snapshotFlow emits only when the read value differs from the last one emitted, so each
        // emission is a real transition.
        snapshotFlow { sheetState.currentValue }
            .drop(1)
            .collect {
                // Example: tapping the scrim moves Expanded to Hidden with the flag true, so the
                // event is logged. After tapping a share row the flag is false, so the same
                // transition logs nothing.
                if (it == ModalBottomSheetValue.Hidden && shouldLogEvent) {
                    viewModel.onUiEvent(EventTriggered("share-cancel", analyticsPage))
                }
                // Reset on every transition, including to Expanded, so a suppression covers only
                // one transition.
                shouldLogEvent = true
            }
    }

    // The main content lambda is empty, so only the sheet and its scrim are drawn.
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(vertical = HoneycombTheme.dimensions.spacing1x)
            ) {
                // Marked as a heading for accessibility and tagged "title" so UI tests can find
                // it.
                Text20Left(
                    value = title,
                    modifier = Modifier
                        .padding(HoneycombTheme.dimensions.spacing3x)
                        .semantics { heading() }
                        .testTag("title")
                )
                Divider()
                // Rows follow the order of actions; index is used only to choose the row's
                // vertical padding.
                LazyColumn {
                    itemsIndexed(actions) { index, sheetAction ->
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // mergeDescendants with Role.Button makes accessibility services
                            // announce the row and its label as a single button.
                            ListItem(
                                headlineContent = {
                                    Text16ActionLeft(value = sheetAction.label)
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .semantics(mergeDescendants = true) { role = Role.Button }
                                    .clickable {
                                        // Runs first, so its analytics event and any share
                                        // activity start before the sheet begins hiding.
                                        handleAction(
                                            context,
                                            sheetAction,
                                            viewModel,
                                            analyticsPage,
                                            accountBasicInfo,
                                            scope,
                                            sheetState
                                        )
                                        // Cleared after handleAction and before hide, so the
                                        // Hidden transition caused by the hide is not logged as
                                        // "share-cancel". For the cancel row, handleAction has
                                        // already logged that event itself.
                                        shouldLogEvent = false
                                        scope.launch { sheetState.hide() }
                                    }.padding(
                                        horizontal = HoneycombTheme.dimensions.spacing1x,
                                        vertical =
                                        if (index == actions.lastIndex) {
                                            // With three actions lastIndex is 2, so index 2 gets
                                            // spacing0x and indexes 0 and 1 get spacing1x.
                                            HoneycombTheme.dimensions.spacing0x
                                        } else {
                                            HoneycombTheme.dimensions.spacing1x
                                        }
                                    )
                            )
                            // Drawn after every row, the last one included.
                            Divider()
                        }
                    }
                }
            }
        },
        sheetState = sheetState,
        sheetBackgroundColor = HoneycombTheme.colors.background,
        scrimColor = HoneycombTheme.colors.backgroundDarkStatic.copy(alpha = 0.7f)
    ) { }
}

/**
 * Does the work for one tapped action, chosen by comparing sheetAction.id with the ids of
 * DialogActionId entries. An id that matches none of the four branches does nothing here, but the
 * caller still hides the sheet.
 */
private fun handleAction(
    context: Context,
    sheetAction: DialogAction,
    viewModel: EssentialSuperViewModel,
    analyticsPage: String,
    accountBasicInfo: AccountBasicInfo,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState
) {
    // Read once because all three share branches pass the same header to the sharing intent; the
    // cancel branch ignores it.
    val shareHeader = context.getString(R.string.share_header)

    when (sheetAction.id) {
        // Each share branch logs its own analytics event before it builds the message and starts
        // the activity.
        DialogActionId.SHARE_BSB_ACTION.getId() -> {
            viewModel.onUiEvent(EventTriggered("share-bsb", analyticsPage))

            val message = context
                .getString(
                    R.string.bsb_share_format,
                    accountBasicInfo.bsb
                )
            // Starts the activity the intent from IntentUtils.getTextSharingIntent resolves to,
            // with no launch options bundle.
            ContextCompat.startActivity(
                context,
                IntentUtils.getTextSharingIntent(
                    shareHeader,
                    message
                ),
                null
            )
        }

        // Same flow as the BSB branch, but the message carries only the account number.
        DialogActionId.SHARE_ACCOUNT_ACTION.getId() -> {
            viewModel.onUiEvent(EventTriggered("share-acc-no", analyticsPage))

            val message = context
                .getString(
                    R.string.account_number_share_format,
                    accountBasicInfo.accountNumber
                )
            ContextCompat.startActivity(
                context,
                IntentUtils.getTextSharingIntent(
                    shareHeader,
                    message
                ),
                null
            )
        }

        // The format string takes two arguments, BSB first and then account number.
        DialogActionId.SHARE_BSB_AND_ACCOUNT.getId() -> {
            viewModel.onUiEvent(EventTriggered("share-bsb-acc-no", analyticsPage))

            val message = context
                .getString(
                    R.string.bsb_and_account_share_format,
                    accountBasicInfo.bsb,
                    accountBasicInfo.accountNumber
                )
            ContextCompat.startActivity(
                context,
                IntentUtils.getTextSharingIntent(
                    shareHeader,
                    message
                ),
                null
            )
        }

        DialogActionId.SHARE_CANCEL_ACTION.getId() -> {
            // Logs the cancel here because the caller clears shouldLogEvent after this returns,
            // which stops the watcher from logging a cancel when the sheet reaches Hidden.
            viewModel.onUiEvent(EventTriggered("share-cancel", analyticsPage))

            scope.launch { sheetState.hide() }
        }
    }
}
