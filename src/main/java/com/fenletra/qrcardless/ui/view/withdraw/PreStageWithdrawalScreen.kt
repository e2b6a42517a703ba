/*
 * Renders the saved pre-staged withdrawals screen from the state that PreStageWithdrawViewModel
 * exposes. It shows a placeholder, an error screen, a list of withdrawals or an empty view. User
 * actions become SavedWithdrawalUiEvent values sent to the view model, which answers through the
 * same state flow. A new withdrawal takes two steps: the click event goes to the view model, then
 * LinkedAccounts sees a pending navigation in state, calls the caller's onNewClicked and sends a
 * reset event. Account and limit error dialogs are chosen from showDialogType and closed with a
 * dismiss event.
 */
package com.fenletra.qrcardless.ui.view.withdraw

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.qrcardless.business.data.AccountData
import com.fenletra.qrcardless.business.data.PreStageWithdrawal
import com.fenletra.qrcardless.ui.R as AppResources
import com.fenletra.qrcardless.ui.contract.withdraw.SavedWithdrawalUiEvent
import com.fenletra.qrcardless.ui.contract.withdraw.SavedWithdrawalUiState
import com.fenletra.qrcardless.ui.view.common.EmptyContentContainer
import com.fenletra.qrcardless.ui.view.common.GenericErrorDialog
import com.fenletra.qrcardless.ui.view.common.GenericErrorScreen
import com.fenletra.qrcardless.ui.view.common.MaxTransactionsLimitTextProvider
import com.fenletra.qrcardless.ui.view.common.NavigationBar
import com.fenletra.qrcardless.ui.view.common.WithdrawLinkedAccountsFailureText
import com.fenletra.qrcardless.ui.viewmodel.withdraw.PreStageWithdrawViewModel

/**
 * Weight given to the top content column inside each full-size Column here; the empty, error and
 * list layouts all use it.
 */
private const val TOP_CONTENT_WEIGHTING = 0.75f

/**
 * Shows the generic error dialog with linked-accounts failure text; isEmpty is handed unchanged to
 * WithdrawLinkedAccountsFailureText.
 */
@Composable
private fun AccountsErrorDialog(isEmpty: Boolean = false, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // remember has no keys, so the first provider is kept for as long as this dialog stays in
    // composition and is not rebuilt on recomposition.
    val provider = remember { WithdrawLinkedAccountsFailureText(context, isEmpty) }
    GenericErrorDialog(genericErrorTextProvider = provider, onDismiss = onDismiss)
}

/**
 * Empty-state layout shown once loading has finished with no withdrawals: an ATM pictogram, a
 * title, a description and an expiry note.
 */
@Composable
private fun EmptyContentView() {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(TOP_CONTENT_WEIGHTING),
        ) {
            EmptyContentContainer(
                icon = R.drawable.pictogram_atm64,
                title = stringResource(AppResources.string.empty_pre_stage_withdrawal_title),
                description = stringResource(AppResources.string.empty_pre_stage_withdrawal_description),
                subDescription = stringResource(AppResources.string.withdrawals_expiry_message),
            )
        }
    }
}

@Composable
private fun ErrorScreen() {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(TOP_CONTENT_WEIGHTING),
        ) {
            // iconDescription is null, so no content description is passed for the icon.
            GenericErrorScreen(
                iconDescription = null,
                heading = stringResource(AppResources.string.withdrawal_error_title),
                errorDescription = stringResource(AppResources.string.withdrawal_error_description),
            )
        }
    }
}

/**
 * Overlays loader and dialog UI for the new-withdrawal flow on the main content; it draws nothing
 * unless state asks for a loader, a pending navigation or a dialog.
 */
@Composable
private fun LinkedAccounts(
    state: SavedWithdrawalUiState,
    onNewClicked: (List<AccountData>, maxPerDayWithdrawLimit: String, trustedDeviceStatus: String) -> Unit,
    resetAccountsPageNavigation: () -> Unit,
    dismissDialog: () -> Unit,
) {
    // The loader is independent of the dialog chosen below, so both can show together if state
    // sets both.
    if (state.showAccountsLoader) {
        ProgressDialog()
    }
    // Navigate once the linked accounts are ready, then clear the pending navigation.
    state.pendingNavigateToWithdrawDetails?.let { event ->
        SideEffect {
            // SideEffect runs after each successful composition, so navigation happens outside
            // composition itself. The reset inside navigateToWithdrawDetails clears the pending
            // event so that a later composition does not navigate again. A null limit or a null
            // trusted-device status reaches the caller as an empty string.
            navigateToWithdrawDetails(
                event.linkedAccounts,
                onNewClicked,
                resetAccountsPageNavigation,
                state.maxPerDayWithdrawLimit.orEmpty(),
                state.trustedDeviceStatus.orEmpty(),
            )
        }
    }
    // At most one dialog shows at a time; null means none. Every dialog's dismiss sends the same
    // DismissAlertDialog event.
    when (state.showDialogType) {
        SavedWithdrawalUiState.DialogType.AccountsErrorDialog -> {
            AccountsErrorDialog(isEmpty = true, onDismiss = dismissDialog)
        }
        SavedWithdrawalUiState.DialogType.EmptyAccountsDialog -> {
            AccountsErrorDialog(isEmpty = false, onDismiss = dismissDialog)
        }
        SavedWithdrawalUiState.DialogType.MaxTransactionsLimitDialog -> {
            MaxTransactionsLimitDialog(onDismiss = dismissDialog)
        }
        null -> {}
    }
}

/**
 * Error dialog for the maximum-transactions case; its text provider is created once and kept
 * across recompositions.
 */
@Composable
private fun MaxTransactionsLimitDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    val provider = remember {
        MaxTransactionsLimitTextProvider(context)
    }
    GenericErrorDialog(genericErrorTextProvider = provider, onDismiss = onDismiss)
}

@Composable
private fun NewWithdrawalButton(
    onNewWithdrawClicked: () -> Unit,
) {
    // safeDrawingPadding insets the bar from system bars and cutouts before the background is
    // applied, so the background does not paint under them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .safeDrawingPadding()
            .background(HoneycombTheme.colors.background),
    ) {
        Divider()
        // UI tests can find this button by the qrNewWithdrawalButton tag.
        ButtonActionSmallEmphasisCenter(
            text = stringResource(AppResources.string.new_withdrawal),
            modifier = Modifier
                .testTag("qrNewWithdrawalButton")
                .padding(HoneycombTheme.dimensions.spacing2x)
                .fillMaxWidth(),
            onClickAction = { onNewWithdrawClicked() },
        )
    }
}

/**
 * List layout used when at least one pre-staged withdrawal exists; PreStageWithdrawListScreen
 * draws the items on the secondary background with horizontal spacing.
 */
@Composable
private fun PreStageWithdrawalContent(
    preStageWithdrawalList: List<PreStageWithdrawal>,
    onItemClicked: (preStageWithdrawal: PreStageWithdrawal) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(TOP_CONTENT_WEIGHTING)
                .background(HoneycombTheme.colors.backgroundSecondary)
                .padding(horizontal = HoneycombTheme.dimensions.spacing2x),
        ) {
            PreStageWithdrawListScreen(
                preStageWithdrawList = preStageWithdrawalList,
                onItemClick = onItemClicked,
            )
        }
    }
}

@Composable
internal fun PreStageWithdrawalScreen(
    viewModel: PreStageWithdrawViewModel,
    onBackClicked: () -> Unit,
    onNewClicked: (accountList: List<AccountData>, maxPerDayWithdrawLimit: String, trustedDeviceStatus: String) -> Unit,
    onItemClicked: (preStageWithdrawal: PreStageWithdrawal) -> Unit,
) {
    // Keyed on Unit, so the fetch runs when the screen enters composition and not on
    // recomposition; leaving and re-entering composition fetches again.
    LaunchedEffect(Unit) {
        viewModel.onUiEvent(SavedWithdrawalUiEvent.FetchPreStage)
    }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates pause while the screen is in the background.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    val onNewWithdrawClicked: () -> Unit = remember {
        {
            // uiState is read through the State delegate when the click happens, so the event
            // carries the current isMaxTransactionsLimitReached value, not the one from the first
            // composition.
            viewModel.onUiEvent(SavedWithdrawalUiEvent.NewWithdrawalClicked(uiState.isMaxTransactionsLimitReached))
        }
    }

    // Inside this initializer the name onItemClicked still refers to the parameter. The view model
    // is told first, then the caller's navigation runs.
    val onItemClicked: (preStageWithdrawal: PreStageWithdrawal) -> Unit = remember {
        { preStageWithdrawal ->
            viewModel.onUiEvent(SavedWithdrawalUiEvent.PreStageWithdrawalClicked)
            onItemClicked(preStageWithdrawal)
        }
    }

    val resetAccountsPageNavigation: () -> Unit = remember {
        {
            viewModel.onUiEvent(SavedWithdrawalUiEvent.ResetAccountsPageNavigation)
        }
    }

    val dismissDialog: () -> Unit = remember { { viewModel.onUiEvent(SavedWithdrawalUiEvent.DismissAlertDialog) } }

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(HoneycombTheme.colors.backgroundSecondary),
        topBar = {
            NavigationBar(
                title = stringResource(AppResources.string.title_withdraw_qr_code),
                onBackClicked = onBackClicked,
            )
        },
        bottomBar = { NewWithdrawalButton(onNewWithdrawClicked) },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .background(HoneycombTheme.colors.backgroundSecondary),
        ) {
            // Loading takes priority over error, and error over content. A null list is treated as
            // empty, so it shows EmptyContentView.
            when {
                uiState.isLoading -> PreStageWithdrawalPlaceholderScreen()

                uiState.isError ->
                    ErrorScreen()

                else ->
                    WithdrawalContent(
                        uiState.preStageWithdrawalList.orEmpty(),
                        onItemClicked,
                    )
            }

            // Placed after the when in the same Column, so the loader, dialogs and pending
            // navigation work whether loading, error or content is showing.
            LinkedAccounts(
                state = uiState,
                onNewClicked = onNewClicked,
                resetAccountsPageNavigation = resetAccountsPageNavigation,
                dismissDialog = dismissDialog,
            )
        }
    }
}

@Composable
private fun WithdrawalContent(
    preStageWithdrawalList: List<PreStageWithdrawal>,
    onItemClicked: (preStageWithdrawal: PreStageWithdrawal) -> Unit,
) {
    // For example, a successful load that returns zero withdrawals shows EmptyContentView instead
    // of an empty list.
    if (preStageWithdrawalList.isNotEmpty()) {
        PreStageWithdrawalContent(preStageWithdrawalList, onItemClicked)
    } else {
        EmptyContentView()
    }
}

/**
 * The caller receives the accounts, limit and trusted-device status first. Only after that is the
 * pending navigation cleared in state.
 */
private fun navigateToWithdrawDetails(
    linkedAccountsList: List<AccountData>,
    onNewClicked: (List<AccountData>, maxPerDayWithdrawLimit: String, trustedDeviceStatus: String) -> Unit,
    resetAccountsPageNavigation: () -> Unit,
    maxPerDayWithdrawLimit: String,
    trustedDeviceStatus: String,
) {
    onNewClicked(linkedAccountsList, maxPerDayWithdrawLimit, trustedDeviceStatus)
    resetAccountsPageNavigation()
}
