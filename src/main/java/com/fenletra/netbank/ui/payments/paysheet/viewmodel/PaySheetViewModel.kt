/*
 * Drives the payments sheet. It turns UI events into analytics calls and into copies of an
 * immutable UiState held by BaseStateViewModel. A supplied map of button data is filtered and
 * reordered according to feature switches. A button click records a pendingNavigation target,
 * which stays in state until a ClearNavigation event or another click replaces it. Profile picture
 * and profile state load in coroutines, and quick switch toggles the profile before reloading
 * them.
 */
package com.fenletra.netbank.ui.payments.paysheet.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.dashboard.business.utils.BusinessProfileDashboardFeedbackHelper
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch
import com.fenletra.netbank.business.payments.qrcodetransaction.QrCodeTransactionModel
import com.fenletra.netbank.ui.payments.analytics.PaySheetAnalytics
import com.fenletra.netbank.ui.payments.paysheet.contract.PaySheetContract
import com.fenletra.netbank.ui.payments.paysheet.model.PaySheetButtonData
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profile.business.ProfileModel
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.profileswitching.ui.api.AppProfilesUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * State starts with a false flag, null values, ProfileState.NoProfile and an empty LinkedHashMap.
 * LoadState or LoadPage and CreatePaySheetButtonList fill it in.
 */
internal class PaySheetViewModel @Inject constructor(
    private val paymentsSwitch: PaymentsSwitch,
    private val uiAuthTools: UiAuthTools,
    private val analytics: PaySheetAnalytics,
    private val profileModel: ProfileModel,
    private val appProfilesModel: AppProfilesModel,
    private val appProfilesUtils: AppProfilesUtils,
    private val businessProfileDashboardFeedbackHelper: BusinessProfileDashboardFeedbackHelper,
    private val qrCodeTransactionModel: QrCodeTransactionModel,
) :
    BaseStateViewModel<PaySheetContract.UiState, PaySheetContract.PaySheetUiEvent>(
        PaySheetContract.UiState(false, null, ProfileState.NoProfile, LinkedHashMap(), null)
    ) {

    companion object {
        private val LOG_TAG = PaySheetViewModel::class.java.canonicalName ?: "PaySheetViewModel"
        /**
         * These keys must match the keys of the button data map sent by the UI, because both
         * button building and click routing look them up. The legacy pay-someone key is written
         * inline as "paySomeoneLegacy" rather than as a constant.
         */
        internal const val LINKED_TRANSFER = "linkedTransfer"
        internal const val CARDLESS_CASH = "cardlessCash"
        internal const val ATM_WITHDRAWAL_DEPOSIT = "atmWithdrawalDeposit"
        internal const val BPAY = "bpay"
        internal const val OVERSEAS_PAYMENTS = "overseasPayments"
        internal const val PAY_SOMEONE = "paySomeone"
    }

    // On failure, refresh the state without a profile picture
    private val profilePictureExceptionHandler = CoroutineExceptionHandler { _, ex ->
        Timber.tag(LOG_TAG).e(ex)
        // The handler cannot suspend, so it launches a fresh coroutine to read the profile state
        // again and refreshes with the picture set to null. The sheet still shows the profile even
        // when the image fetch failed.
        viewModelScope.launch {
            refreshState(null, appProfilesModel.getCurrentProfileState())
        }
    }

    /**
     * A failed quick switch is only logged. No state is refreshed, so the sheet keeps showing the
     * profile it had before.
     */
    private val quickSwitchExceptionHandler = CoroutineExceptionHandler { _, ex ->
        Timber.e(ex, "Quick switch: Could not switch profiles on PaySheet")
    }

    /**
     * The plain click events such as BPay or CardlessCash only send analytics.
     * OnPaySheetButtonClicked sends the same analytics and also sets a navigation target.
     */
    override fun onUiEvent(uiEvent: PaySheetContract.PaySheetUiEvent) {
        when (uiEvent) {
            PaySheetContract.PaySheetUiEvent.PaySomeone -> {
                onPaySomeoneClicked()
            }
            // Make Payment events
            PaySheetContract.PaySheetUiEvent.BPay -> {
                onBPayClicked()
            }
            PaySheetContract.PaySheetUiEvent.OverseasTransfer -> {
                onOverseasPaymentsClicked()
            }
            PaySheetContract.PaySheetUiEvent.CardlessCash -> {
                onCardlessCashClicked()
            }
            // Transfer and Deposit Money options
            PaySheetContract.PaySheetUiEvent.LinkedTransfer -> {
                onLinkedTransferClicked()
            }
            PaySheetContract.PaySheetUiEvent.AtmTransaction -> {
                onAtmTransactionsClicked()
            }
            // Profile Icon/Help Icon
            PaySheetContract.PaySheetUiEvent.TrackHelpClick -> {
                trackHelpClick()
            }
            PaySheetContract.PaySheetUiEvent.TrackProfileClick -> {
                trackProfileIconClick()
            }
            PaySheetContract.PaySheetUiEvent.LoadState -> {
                loadState()
            }
            PaySheetContract.PaySheetUiEvent.LoadPage -> {
                loadPage()
            }
            PaySheetContract.PaySheetUiEvent.QuickSwitch -> {
                onQuickSwitchClicked()
            }
            is PaySheetContract.PaySheetUiEvent.CreatePaySheetButtonList -> {
                createPaySheetButtonList(uiEvent.buttons)
            }
            is PaySheetContract.PaySheetUiEvent.OnPaySheetButtonClicked -> {
                onPaySheetButtonClicked(uiEvent.buttonKey)
            }
            is PaySheetContract.PaySheetUiEvent.ClearNavigation -> {
                // Clearing the target means an old destination no longer stands in state once the
                // UI has acted on it.
                updateViewState { viewState.value.copy(pendingNavigation = null) }
            }
        }
    }

    /**
     * At most one pay-someone button is added, chosen by the address book switch. If the chosen
     * key is absent from the source map, no pay-someone button appears at all, even if the other
     * variant is present.
     */
    private fun createAddressBookButton(
        buttonDataMap: LinkedHashMap<String, PaySheetButtonData>,
        buttonMap: LinkedHashMap<String, PaySheetButtonData>
    ) {
        if (paymentsSwitch.isAddressBookRedesignEnabled()) {
            buttonDataMap[PAY_SOMEONE]?.let {
                buttonMap[PAY_SOMEONE] = it
            }
        } else {
            buttonDataMap["paySomeoneLegacy"]?.let {
                buttonMap["paySomeoneLegacy"] = it
            }
        }
    }

    /**
     * The QR code flag picks exactly one of the ATM withdrawal/deposit and cardless cash buttons,
     * or neither if the chosen key is missing.
     */
    private fun createCardlessOrAtmButton(
        buttonDataMap: LinkedHashMap<String, PaySheetButtonData>,
        buttonMap: LinkedHashMap<String, PaySheetButtonData>
    ) {
        if (qrCodeTransactionModel.isQrCodeTransactionEnabled()) {
            buttonDataMap[ATM_WITHDRAWAL_DEPOSIT]?.let {
                buttonMap[ATM_WITHDRAWAL_DEPOSIT] = it
            }
        } else {
            buttonDataMap[CARDLESS_CASH]?.let {
                buttonMap[CARDLESS_CASH] = it
            }
        }
    }

    /**
     * Insertion order into the LinkedHashMap fixes the display order: cardless/ATM, linked
     * transfer, pay someone, BPAY, overseas. The input order is ignored, and unknown keys are
     * dropped. Example: input {bpay, linkedTransfer, cardlessCash, extra} with QR disabled and the
     * redesign off gives {cardlessCash, linkedTransfer, bpay}.
     */
    private fun createPaySheetButtonList(buttonDataMap: LinkedHashMap<String, PaySheetButtonData>) {
        val buttonMap = linkedMapOf<String, PaySheetButtonData>()
        createCardlessOrAtmButton(buttonDataMap, buttonMap)
        buttonDataMap[LINKED_TRANSFER]?.let {
            buttonMap[LINKED_TRANSFER] = it
        }
        createAddressBookButton(buttonDataMap, buttonMap)
        buttonDataMap[BPAY]?.let {
            buttonMap[BPAY] = it
        }
        buttonDataMap[OVERSEAS_PAYMENTS]?.let {
            buttonMap[OVERSEAS_PAYMENTS] = it
        }
        // The whole button map is replaced on each call, so the latest event fully decides which
        // buttons show.
        updateViewState {
            viewState.value.copy(buttonMap = buttonMap)
        }
    }

    /**
     * The page view is tracked every time LoadPage arrives. LoadState reloads the same data
     * without tracking.
     */
    private fun loadPage() {
        analytics.trackPaySheetPage()
        loadState()
    }

    private fun loadState() {
        // The picture is fetched first, then the profile state. If either call throws, the
        // exception handler refreshes the state with a null picture instead.
        viewModelScope.launch(profilePictureExceptionHandler) {
            val profilePicUri = profileModel.getProfileImage()
            refreshState(profilePicUri, appProfilesModel.getCurrentProfileState())
        }
    }

    private fun onAtmTransactionsClicked() {
        analytics.trackAtmTransactionsClicked()
    }

    private fun onBPayClicked() {
        analytics.trackBPayClicked()
    }

    private fun onCardlessCashClicked() {
        analytics.trackCardlessCashAndDepositsClicked()
    }

    private fun onLinkedTransferClicked() {
        analytics.trackTransferBetweenAccountsClicked()
    }

    private fun onOverseasPaymentsClicked() {
        analytics.trackOverseasTransferClicked()
    }

    @Suppress("LongMethod")
    private fun onPaySheetButtonClicked(buttonKey: String) {
        // Each known key sends the same analytics call as its plain event and then stores a
        // navigation target. PAY_SOMEONE and "paySomeoneLegacy" share one analytics call but lead
        // to different address book screens. An unrecognised key sets the target to null.
        when (buttonKey) {
            LINKED_TRANSFER -> {
                onLinkedTransferClicked()
                updateViewState {
                    viewState.value.copy(pendingNavigation = PaySheetContract.PendingNavigation.LinkedTransfer)
                }
            }
            PAY_SOMEONE -> {
                onPaySomeoneClicked()
                updateViewState {
                    viewState.value.copy(pendingNavigation = PaySheetContract.PendingNavigation.AddressBook)
                }
            }
            "paySomeoneLegacy" -> {
                onPaySomeoneClicked()
                updateViewState {
                    viewState.value.copy(pendingNavigation = PaySheetContract.PendingNavigation.AddressBookLegacy)
                }
            }
            BPAY -> {
                onBPayClicked()
                updateViewState {
                    viewState.value.copy(pendingNavigation = PaySheetContract.PendingNavigation.BPay)
                }
            }
            OVERSEAS_PAYMENTS -> {
                onOverseasPaymentsClicked()
                updateViewState {
                    viewState.value.copy(pendingNavigation = PaySheetContract.PendingNavigation.OverseasTransfers)
                }
            }
            CARDLESS_CASH -> {
                onCardlessCashClicked()
                updateViewState {
                    viewState.value.copy(
                        pendingNavigation = PaySheetContract.PendingNavigation.CardlessCashAndDepositDialog
                    )
                }
            }
            ATM_WITHDRAWAL_DEPOSIT -> {
                onAtmTransactionsClicked()
                updateViewState {
                    viewState.value.copy(
                        pendingNavigation = PaySheetContract.PendingNavigation.AtmWithdrawalAndDepositDialog
                    )
                }
            }
            else -> {
                updateViewState {
                    viewState.value.copy(pendingNavigation = null)
                }
            }
        }
    }

    private fun onPaySomeoneClicked() {
        analytics.trackPaySomeoneClicked()
    }

    private fun onQuickSwitchClicked() {
        // The steps run in order: track, switch, announce the new state, reload, then count. If
        // switchProfile throws, none of the later steps run and the error is only logged.
        viewModelScope.launch(quickSwitchExceptionHandler) {
            analytics.trackQuickSwitchClicked()

            appProfilesModel.switchProfile() // Toggle the active profile
            // The current profile state is read after the switch, so the announcement describes
            // the newly active profile.
            appProfilesUtils.announceProfileSwitched(appProfilesModel.getCurrentProfileState())
            // loadState starts its own coroutine with its own handler. Its failures never reach
            // quickSwitchExceptionHandler, and the counter below does not wait for the reload to
            // finish.
            loadState()

            // The counter is increased after every successful switch, whichever profile ends up
            // active.
            businessProfileDashboardFeedbackHelper.increaseQuickSwitchToBusinessProfileCount()
        }
    }

    /**
     * Authentication is re-read on each refresh. Only these three fields change, so buttonMap and
     * pendingNavigation carry over untouched.
     */
    private fun refreshState(profilePicUri: Uri?, profileState: ProfileState) {
        updateViewState {
            viewState.value.copy(
                authenticated = uiAuthTools.userIsAuthenticated(),
                profilePicUri = profilePicUri,
                profileState = profileState
            )
        }
    }

    private fun trackHelpClick() {
        analytics.trackHelpIconClicked()
    }

    private fun trackProfileIconClick() {
        analytics.trackProfileIconClicked()
    }
}
