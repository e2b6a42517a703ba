/*
 * Hosts the Compose UI of a QR cardless withdrawal inside a fragment. The composable content gets
 * a Hilt view model, wraps each user action in a lambda that sends a NewWithdrawViewModelEvent,
 * and collects the view state. A state flag chooses between the NewWithdrawalScreen layout and the
 * older content. Navigation requests arrive as pending values in that state; the fragment performs
 * them inside SideEffect blocks and, for confirmation and location security, then sends a reset
 * event. The location error dialog opens device settings through the injected DeviceUtils.
 */
package com.fenletra.qrcardless.ui.view.withdraw

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.core.device.DeviceUtils
import com.fenletra.qrcardless.business.data.AccountData
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.LocationErrorDialogType
import com.fenletra.qrcardless.ui.contract.common.QrAccountTileData
import com.fenletra.qrcardless.ui.contract.withdraw.InputState
import com.fenletra.qrcardless.ui.contract.withdraw.NewWithdrawUiState
import com.fenletra.qrcardless.ui.contract.withdraw.NewWithdrawViewModelEvent
import com.fenletra.qrcardless.ui.flag.QRCardlessTrustedDeviceLimitCheckFlag
import com.fenletra.qrcardless.ui.view.common.GenericErrorDialog
import com.fenletra.qrcardless.ui.view.common.LinkedAccountsScreen
import com.fenletra.qrcardless.ui.view.common.LocationBasedSecurityErrorText
import com.fenletra.qrcardless.ui.view.lumen.withdraw.NewWithdrawalScreen
import com.fenletra.qrcardless.ui.viewmodel.withdraw.NewWithdrawalViewModel
import javax.inject.Inject

/**
 * Fragment hosting the composable content of the QR cardless withdrawal flow.
 *
 * The functionalities of the fragment are:
 * - Initialize the QR withdraw view model.
 * - Return the composable content for the QR withdraw screen.
 */
class NewQrWithdrawalFragment : Hilt_NewQrWithdrawalFragment(), Deeplinking {

    /**
     * Constant session name that overrides a supertype property.
     */
    override val sessionName: String = "NewQrWithdrawal"

    /**
     * Hilt field injection; used only by gotoSetting to open the location or app-details settings
     * screens.
     */
    @Inject
    lateinit var deviceUtils: DeviceUtils

    /**
     * Its variation() is read in two places: it picks the helper text for the uplift screen and is
     * passed to WithdrawPageContent as a plain Boolean.
     */
    @Inject
    lateinit var qrCardlessTrustedDeviceLimitCheckFlag: QRCardlessTrustedDeviceLimitCheckFlag

    /** Creates the view model and the event callbacks, then renders the withdrawal screen. */
    @Composable
    override fun ComposableContent() {
        // Every callback below routes into this model's onUiEvent, so the model alone turns user
        // actions into new view state.
        val model: NewWithdrawalViewModel = hiltViewModel()
        // remember without keys builds each lambda once and reuses it across recompositions, so
        // child composables get the same instance; the lambda captures the model from the first
        // composition.
        val onSelectAccount: (QrAccountTileData) -> Unit = remember {
            { selectedQrAccount ->
                model.onUiEvent(NewWithdrawViewModelEvent.NavigateBack(selectedQrAccount))
            }
        }
        val onLinkedAccounts: () -> Unit = remember {
            {
                model.onUiEvent(NewWithdrawViewModelEvent.NavigateToLinkedAccounts)
            }
        }
        val onConfirmation: () -> Unit = remember {
            {
                model.onUiEvent(NewWithdrawViewModelEvent.NavigateToConfirmation)
            }
        }
        val onDescriptionChanged: (String) -> Unit = remember {
            { description ->
                model.onUiEvent(NewWithdrawViewModelEvent.UpdateDescription(description))
            }
        }
        val onAmountChanged: (String) -> Unit = remember {
            { amount ->
                model.onUiEvent(NewWithdrawViewModelEvent.UpdateAmount(amount))
            }
        }
        val onAccountIndexSelected: (Int) -> Unit = remember {
            { index ->
                model.onUiEvent(NewWithdrawViewModelEvent.UpdateSelectedAccount(index))
            }
        }
        val onSaveChanges: () -> Unit = remember {
            {
                model.onUiEvent(NewWithdrawViewModelEvent.SaveWithdrawal)
            }
        }
        val onResetConfirmationNavigation: () -> Unit = remember {
            {
                model.onUiEvent(NewWithdrawViewModelEvent.ResetConfirmationNavigation)
            }
        }
        // Not remembered, so a new lambda is built on every recomposition; it sends
        // NavigateBackFromDetails to the model before the fragment navigates back.
        val onBackToLanding: () -> Unit = {
                model.onUiEvent(NewWithdrawViewModelEvent.NavigateBackFromDetails)
                navigateBack()
            }
        QrWithdrawalDetailScreen(
            model = model,
            onBackToLanding = onBackToLanding,
            onLinkedAccounts = onLinkedAccounts,
            onDescriptionChanged = onDescriptionChanged,
            onAccountIndexSelected = onAccountIndexSelected,
            onConfirmation = onConfirmation,
            onSelectAccount = onSelectAccount,
            onAmountChanged = onAmountChanged,
            onSaveChanges = onSaveChanges,
            onResetConfirmationNavigation = onResetConfirmationNavigation,
        )
    }

    /**
     * Renders the withdrawal screen content with event handlers.
     *
     * The withdrawal view model and all callbacks are passed as arguments.
     */
    @Composable
    private fun QrWithdrawalDetailScreen(
        model: NewWithdrawalViewModel,
        onBackToLanding: () -> Unit,
        onConfirmation: () -> Unit,
        onAmountChanged: (String) -> Unit,
        onAccountIndexSelected: (Int) -> Unit,
        onLinkedAccounts: () -> Unit,
        onSelectAccount: (QrAccountTileData) -> Unit,
        onDescriptionChanged: (String) -> Unit,
        onSaveChanges: () -> Unit,
        onResetConfirmationNavigation: () -> Unit,
    ) {
        // Collects only while the lifecycle is at least STARTED; each new state value recomposes
        // this function and the branches below.
        val state: NewWithdrawUiState by model.viewState.collectAsStateWithLifecycle()

        // Chooses the whole screen layout; the confirmation navigation below runs in both
        // branches.
        if (state.isQRCardLessLumenUplift) {
            // When the flag is on, the helper text starts with a dollar sign and the daily limit
            // from the fragment arguments; for an argument of "500" it reads "$500 " followed by
            // the withdraw helper string.
            val scanQrTileDescription = if (qrCardlessTrustedDeviceLimitCheckFlag.variation()) {
                val maxPerDayWithdrawLimit = arguments?.getString("maxPerDayWithdrawLimit")
                "$${maxPerDayWithdrawLimit} ${stringResource(R.string.amount_withdraw_helper_text)}"
            } else {
                stringResource(R.string.amount_helper_text)
            }

            // The uplift screen gets the current amount state, or a default InputState when unset,
            // and an empty list when no account items are loaded.
            NewWithdrawalScreen(
                onBackToLanding,
                onConfirmation,
                onAmountChanged,
                onAccountIndexSelected,
                state.amountState ?: InputState(),
                state.accountsItems ?: listOf(),
                state.selectedAccountIndex,
                scanQrTileDescription,
            )
        } else {
            QrWithdrawContent(
                model,
                state,
                onBackToLanding,
                onLinkedAccounts,
                onSelectAccount,
                onDescriptionChanged,
                onAmountChanged,
                onConfirmation,
                onSaveChanges,
                onResetConfirmationNavigation,
            )

        }
        // Non-null only while the model holds a pending request to open the confirmation screen.
        val pendingNavigationHandoverInfo = state.pendingNavigationToConfirmation

        pendingNavigationHandoverInfo?.let {
            // SideEffect runs after each successful recomposition, so the reset event is what
            // clears the pending value; otherwise the next recomposition would navigate again.
            SideEffect {
                navigateToWithdrawConfirmation(it)
                onResetConfirmationNavigation()
            }
        }
    }

    /** Renders the withdrawal content when the Lumen uplift is not enabled. */
    @Composable
    private fun QrWithdrawContent(
        model: NewWithdrawalViewModel,
        state: NewWithdrawUiState,
        onNavigateBack: () -> Unit,
        onLinkedAccounts: () -> Unit,
        onSelectAccount: (QrAccountTileData) -> Unit,
        onDescriptionChanged: (String) -> Unit,
        onAmountChanged: (String) -> Unit,
        onConfirmation: () -> Unit,
        onSaveChanges: () -> Unit,
        onResetConfirmationNavigation: () -> Unit,
    ) {
        // Nothing is rendered and no dialog or navigation runs until the account tile data has
        // loaded.
        val accountTileData = state.accountTileData

        if (accountTileData != null) {
            // Only the page content depends on this flag; the dialog and the navigation checks
            // below are evaluated either way.
            if (state.isNewWithdrawScreen) {
                QrWithdrawalPageContent(
                    viewState = state,
                    onNavigateBack = onNavigateBack,
                    accountTileData = accountTileData,
                    onLinkedAccounts = onLinkedAccounts,
                    onDescriptionChange = onDescriptionChanged,
                    onAmountChanged = onAmountChanged,
                    onConfirmation = onConfirmation,
                    onSaveChanges = onSaveChanges,
                )
            }

            val locationDialogType = state.showLocationDialog

            // Dismissing sends DismissDialog, so the model is expected to clear showLocationDialog
            // and remove the dialog.
            if (locationDialogType != null) {
                ShowLocationDialog(locationDialogType) {
                    model.onUiEvent(NewWithdrawViewModelEvent.DismissDialog)
                }
            }

            // The linked accounts page takes precedence over the two pending navigations, which
            // are only checked when it is not shown; null fields are replaced with an empty list
            // or empty strings.
            if (state.isLinkedAccountsPage) {
                // Show linked accounts page if required
                LinkedAccountsPage(
                    state.accountsList ?: emptyList(),
                    accountTileData,
                    state.productCode ?: "",
                    state.accountNumberHash ?: "",
                    state.accountNumberWithBsb ?: "",
                    state.formattedAccountNumber ?: "",
                    onSelectAccount,
                )
            } else if (state.pendingNavigateToLocationSecurity) {
                // Opens the location security error screen, then reuses the confirmation reset
                // event so the model can clear its pending flag.
                SideEffect {
                    navigateToLocationSecurityError()
                    onResetConfirmationNavigation()
                }
            } else if (state.pendingNavigationToLending) {
                // Pops back to the landing screen once composition has committed.
                SideEffect {
                    navigateBackToLandingPage()
                }
            }
        }
    }

    /**
     * Turns the view state into WithdrawPageContent arguments: a null description becomes an empty
     * string, a null amount state becomes a default InputState, the daily limit comes from the
     * fragment arguments and the flag is read once per composition.
     */
    @Composable
    private fun QrWithdrawalPageContent(
        viewState: NewWithdrawUiState,
        onNavigateBack: () -> Unit,
        accountTileData: AccountTileData,
        onLinkedAccounts: () -> Unit,
        onDescriptionChange: (String) -> Unit,
        onAmountChanged: (String) -> Unit,
        onConfirmation: () -> Unit,
        onSaveChanges: () -> Unit,
    ) {
        val isEditPage = viewState.isEditPage
        val keyboardAmount = viewState.description ?: ""
        val amountState = viewState.amountState ?: InputState()
        val visibleDescription = viewState.visibleDescription
        // Null when the fragment has no arguments bundle or the bundle has no value under this
        // key.
        val maxPerDayWithdrawLimit = arguments?.getString("maxPerDayWithdrawLimit")
        val isCashLumenAccount = qrCardlessTrustedDeviceLimitCheckFlag.variation()
        WithdrawPageContent(
            isEditWithdrawalPage = isEditPage,
            accountTileData = accountTileData,
            description = keyboardAmount,
            onBackClicked = onNavigateBack,
            navigateToLandingPage = { navigateBackToLandingPage() },
            onAccountPickerClicked = onLinkedAccounts,
            updateDescription = onDescriptionChange,
            updateAmount = onAmountChanged,
            onSaveClicked = onSaveChanges,
            onNextClicked = onConfirmation,
            amountState = amountState,
            visibleDescription = visibleDescription,
            maxPerDayWithdrawLimit = maxPerDayWithdrawLimit,
            qrCardlessTrustedDeviceLimitCheckFlag = isCashLumenAccount,
        )
    }

    /** Shows the location error dialog */
    @Composable
    private fun ShowLocationDialog(
        locationErrorDialogType: LocationErrorDialogType,
        onDismiss: () -> Unit,
    ) {
        // The dialog text is built from an Android context, so it is taken from the composition's
        // local context.
        val context = LocalContext.current

        // Built once when the dialog enters composition and reused on later recompositions.
        val locationBasedErrorText = remember {
            LocationBasedSecurityErrorText(context, locationErrorDialogType)
        }

        // Confirm opens the settings screen that matches the dialog type; dismiss is left to the
        // caller.
        GenericErrorDialog(
            genericErrorTextProvider = locationBasedErrorText,
            onDismiss = onDismiss,
            onConfirm = { gotoSetting(locationErrorDialogType) },
        )
    }

    /** Opens the device settings for the location permission or GPS */
    private fun gotoSetting(dialogType: LocationErrorDialogType) {
        // The when is exhaustive over the three dialog types; the generic error type opens
        // nothing.
        when (dialogType) {
            LocationErrorDialogType.GpsEnableDialog -> deviceUtils.showLocationSetting(context)
            LocationErrorDialogType.LocationPermissionDialog -> deviceUtils.launchApplicationDetailsSettings(context)
            LocationErrorDialogType.GenericErrorDialog -> Unit
        }
    }

    /** Pops the back stack to the withdrawal landing screen */
    private fun navigateBackToLandingPage() {
        // Pops until withdrawalFragment is on top and keeps it, because inclusive is false; if
        // that destination is not on the back stack, nothing is popped.
        findNavController().popBackStack(R.id.withdrawalFragment, false)
    }

    /** Navigate to location security fail for withdraw flow */
    private fun navigateToLocationSecurityError() {
        // Safe Args generated directions for the geolocation error action.
        val directions = NewQrWithdrawalFragmentDirections.actionGeoLocationError()
        findNavController().navigate(directions)
    }

    /** Navigate to withdrawal confirmation page with the handover data */
    private fun navigateToWithdrawConfirmation(transactionHandoverInfo: HandoverInfo) {
        // The action gets null as its first argument and the handover info from the view state as
        // its second.
        val action =
            NewQrWithdrawalFragmentDirections.actionOnNext(
                null,
                transactionHandoverInfo,
            )
        findNavController().navigate(action)
    }

    /** Renders linked accounts list page. */
    @Composable
    private fun LinkedAccountsPage(
        linkedAccountsList: List<AccountData>,
        defaultAccountTileData: AccountTileData,
        selectedProductCode: String,
        selectedAccountNumberHash: String,
        selectedAccountNumberWithBSB: String,
        defaultAccountNumber: String,
        onAccountSelected: (QrAccountTileData) -> Unit,
    ) {
        val data = defaultAccountTileData

        // Both exits go through onAccountSelected: the back button rebuilds a QrAccountTileData
        // from the current default account, while a tapped item is forwarded as it is. In both
        // cases the model gets a NavigateBack event with an account.
        LinkedAccountsScreen(
            navTitle = stringResource(R.string.from_account),
            selectedAccountTile = data,
            accountDataList = linkedAccountsList,
            onBackButtonClicked = {
                onAccountSelected(
                    QrAccountTileData(
                        data,
                        selectedProductCode,
                        selectedAccountNumberHash,
                        selectedAccountNumberWithBSB,
                        defaultAccountNumber,
                    ),
                )
            },
            onAccountItemClicked = { selectedQrAccount ->
                onAccountSelected(selectedQrAccount)
            },
        )
    }
}
