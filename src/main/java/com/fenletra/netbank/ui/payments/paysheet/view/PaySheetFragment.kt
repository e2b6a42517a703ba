/*
 * Builds the payments sheet: the fragment gives the view model a keyed map of button labels and
 * icons, draws the buttons inside a top-bar scaffold, and turns the view model's pendingNavigation
 * into activity launches or dialogs. Taps go to the view model only as string keys. The view model
 * decides what to do and sends a PendingNavigation back through the UI state. The fragment handles
 * that value once and then clears it. Most destinations go through navigateAuthenticatedToIntent,
 * which wraps the target in a login intent when the state is not authenticated. The cardless
 * dialog stores that flag in its own bundle so the later click callback can read it back.
 */
package com.fenletra.netbank.ui.payments.paysheet.view

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.ui.payments.R
import com.fenletra.netbank.ui.payments.navigation.PaymentsOutbound
import com.fenletra.netbank.ui.payments.paysheet.contract.PaySheetContract
import com.fenletra.netbank.ui.payments.paysheet.model.PaySheetButtonData
import com.fenletra.netbank.ui.payments.paysheet.view.components.PaySheetScreen
import com.fenletra.netbank.ui.payments.paysheet.viewmodel.PaySheetViewModel
import com.fenletra.profile.commonui.widgets.ProfileTopAppBarScaffold
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.collections.LinkedHashMap
import kotlinx.collections.immutable.persistentListOf

@AndroidEntryPoint
class PaySheetFragment :
    Hilt_PaySheetFragment(),
    Deeplinking,
    DialogHandler {

    override val sessionName = "PaySheet"

    /**
     * Builds every intent this fragment launches, including the login intent that wraps a target
     * when the state is not authenticated.
     */
    @Inject
    internal lateinit var paymentsOutbound: PaymentsOutbound

    /**
     * Read only for the ATM pending navigation. When variation() is true, the ATM deposit intent
     * is launched directly instead of the splash-screen intent.
     */
    @Inject
    lateinit var qrCardlessLumenUpliftFlag: QRCardlessLumenUpliftFlag

    /**
     * Keys are the companion constants, and the same strings come back from the screen as the
     * clicked key. linkedMapOf keeps insertion order for anything that iterates the map. getString
     * needs the fragment attached, which holds during composition.
     */
    private fun getButtonLabelsAndIcons(): LinkedHashMap<String, PaySheetButtonData> {
        val map = linkedMapOf(
            ATM_WITHDRAWAL_DEPOSIT to PaySheetButtonData(
                getString(R.string.pay_sheet_atm_cash_deposit),
                com.fenletra.honeycomb.R.drawable.icon_navigation_atm24
            ),
            CARDLESS_CASH to PaySheetButtonData(
                getString(R.string.pay_sheet_cardless_cash),
                com.fenletra.honeycomb.R.drawable.icon_navigation_atm24
            ),
            LINKED_TRANSFER to PaySheetButtonData(
                getString(R.string.pay_sheet_linked_transfer),
                com.fenletra.honeycomb.R.drawable.icon_navigation_transfer32
            ),
            PAY_SOMEONE to PaySheetButtonData(
                getString(R.string.pay_sheet_pay_someone),
                com.fenletra.honeycomb.R.drawable.icon_navigation_pay_someone32
            ),
            PAY_SOMEONE_LEGACY to PaySheetButtonData(
                getString(R.string.pay_sheet_pay_someone),
                com.fenletra.honeycomb.R.drawable.icon_navigation_pay_someone32
            ),
            BPAY to PaySheetButtonData(
                getString(R.string.pay_sheet_bpay),
                com.fenletra.honeycomb.R.drawable.icon_navigation_bpay32
            ),
            OVERSEAS_PAYMENTS to PaySheetButtonData(
                getString(R.string.pay_sheet_overseas_transfers),
                com.fenletra.honeycomb.R.drawable.icon_overseas_transfer_24
            )
        )
        return map
    }

    @Composable
    override fun ComposableContent() {
        // viewModel() resolves the view model from the current ViewModelStoreOwner, so
        // recompositions get the same instance.
        PaySheetRoot(viewModel = viewModel())
    }

    /**
     * Sends LoadPage on every ON_RESUME. Keying LaunchedEffect on the owner registers the observer
     * once per owner. If the lifecycle is already resumed, addObserver brings the observer up to
     * that state, so the first LoadPage fires at registration.
     */
    @Composable
    private fun PaySheetLifecycleObserver(model: PaySheetViewModel) {
        val lifecycleOwner = LocalLifecycleOwner.current
        val lifecycle = lifecycleOwner.lifecycle
        LaunchedEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    model.onUiEvent(PaySheetContract.PaySheetUiEvent.LoadPage)
                }
            }
            lifecycle.addObserver(observer)
        }
    }

    @Composable
    internal fun PaySheetRoot(modifier: Modifier = Modifier, viewModel: PaySheetViewModel) {
        PaySheetLifecycleObserver(viewModel)
        val state = viewModel.viewState.collectAsState().value

        // This check runs in composition, not in an effect. Each recomposition that still sees an
        // empty map sends another CreatePaySheetButtonList, and this stops once the state holds a
        // non-empty map.
        if (state.buttonMap.isEmpty()) {
            viewModel.onUiEvent(
                PaySheetContract.PaySheetUiEvent.CreatePaySheetButtonList(
                    buttons = getButtonLabelsAndIcons()
                )
            )
        }
        // Keyed on pendingNavigation, so the block runs again whenever the value changes. Example:
        // BPay arrives, the BPay intent is launched, and ClearNavigation sets the value to null.
        // The effect then reruns with null, takes the null branch and does nothing, which leaves
        // the state ready for the same destination again.
        LaunchedEffect(state.pendingNavigation) {
            handlePendingNavigation(state)
            viewModel.onUiEvent(PaySheetContract.PaySheetUiEvent.ClearNavigation)
        }

        Box(
            modifier = modifier
                .fillMaxSize()
                .background(HoneycombTheme.colors.background),
            contentAlignment = Alignment.Center
        ) {
            FenletraTheme {
                ProfileTopAppBarScaffold(
                    modifier = Modifier,
                    title = getString(R.string.pay_sheet_title),
                    subtitle = HELP_DEEPLINK,
                    actions = persistentListOf(),
                    onProfileClick = remember(viewModel) {
                        {
                            viewModel.onUiEvent(
                                PaySheetContract.PaySheetUiEvent.TrackProfileClick
                            )
                        }
                    },
                    onHelpClick = remember(viewModel) {
                        {
                            viewModel.onUiEvent(
                                PaySheetContract.PaySheetUiEvent.TrackHelpClick
                            )
                        }
                    }
                ) { innerPadding ->
                    Box(
                        modifier = modifier
                            .fillMaxSize()
                            .padding(innerPadding)
                            .padding(
                                horizontal = HoneycombTheme.dimensions.spacing2x
                            ),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        // Each button click sends only its map key to the view model.
                        PaySheetScreen(
                            buttonMap = state.buttonMap,
                            onButtonClick = onPaySheetButtonClickLambda(viewModel)
                        )
                    }
                }
            }
        }
    }

    /**
     * Decides what each pending destination does. Cardless shows a dialog and waits for the
     * choice. Overseas opens a link without any authentication check. Every other branch launches
     * an intent through navigateAuthenticatedToIntent.
     */
    private fun handlePendingNavigation(uiState: PaySheetContract.UiState) {
        when (uiState.pendingNavigation) {
            PaySheetContract.PendingNavigation.AtmWithdrawalAndDepositDialog -> {
                if (qrCardlessLumenUpliftFlag.variation()) {
                    navigateAuthenticatedToIntent(
                        paymentsOutbound.createAtmDepositTransactionIntent(),
                        uiState.authenticated
                    )
                } else {
                    // The splash-screen intent may be null. In that case the let block is skipped
                    // and nothing is launched.
                    val atmWithdrawalIntent = paymentsOutbound.createNewSplashScreenIntent()
                    atmWithdrawalIntent?.let { navigateAuthenticatedToIntent(it, uiState.authenticated) }
                }
            }

            PaySheetContract.PendingNavigation.CardlessCashAndDepositDialog -> {
                // The authenticated flag travels in the dialog bundle because the chosen action
                // arrives later through onDialogActionClicked, not here.
                showCardlessCashAndDepositDialog(uiState.authenticated)
            }

            PaySheetContract.PendingNavigation.LinkedTransfer -> {
                navigateAuthenticatedToIntent(
                    paymentsOutbound.createLinkedTransferIntent(),
                    uiState.authenticated
                )
            }

            PaySheetContract.PendingNavigation.AddressBook -> {
                navigateAuthenticatedToIntent(
                    paymentsOutbound.createNewAddressBookIntent(),
                    uiState.authenticated
                )
            }

            PaySheetContract.PendingNavigation.AddressBookLegacy -> {
                navigateAuthenticatedToIntent(
                    paymentsOutbound.createAddressBookIntent(),
                    uiState.authenticated
                )
            }

            PaySheetContract.PendingNavigation.BPay -> {
                navigateAuthenticatedToIntent(paymentsOutbound.createBPayIntent(), uiState.authenticated)
            }

            PaySheetContract.PendingNavigation.OverseasTransfers -> {
                navigateToOverseasTransfers()
            }

            null -> Unit
        }.also { } // used as an expression so the when stays exhaustive
    }

    /**
     * Handles clicks from dialogs shown with this fragment as the handler. dialogId selects the
     * dialog and actionId the button. If the bundle or its key is missing, authenticated falls
     * back to false, which sends the user through login.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        val authenticated = dialogBundle?.getBoolean(KEY_AUTHENTICATED) ?: false

        when (dialogId) {
            // Action 1 launches cardless cash and action 2 launches cardless deposit. Cancel (3)
            // matches neither check, so the dialog just closes.
            DIALOG_ID_CARDLESS_CASH_DEPOSIT -> {
                if (actionId == DIALOG_CARDLESS_CASH) {
                    navigateAuthenticatedToIntent(paymentsOutbound.createCardlessCashIntent(), authenticated)
                }
                if (actionId == DIALOG_CARDLESS_DEPOSIT) {
                    navigateAuthenticatedToIntent(paymentsOutbound.createCardlessDepositIntent(), authenticated)
                }
            }

            // ATM actions are handled in handleAtmTransactionsDialogActions, using the same
            // authenticated flag read from the bundle.
            DIALOG_ID_ATM_TRANSACTIONS -> {
                handleAtmTransactionsDialogActions(actionId, authenticated)
            }
        }
    }

    /**
     * When not authenticated, the target intent is handed to createLoginIntent and the login
     * activity is started instead of the target.
     */
    private fun navigateAuthenticatedToIntent(intent: Intent, isAuthenticated: Boolean) {
        if (!isAuthenticated) {
            startActivity(paymentsOutbound.createLoginIntent(intent))
        } else {
            startActivity(intent)
        }
    }

    /**
     * Skips the authentication gate and opens the deep link through openLink with this fragment.
     */
    private fun navigateToOverseasTransfers() =
        openLink(this, "cba.fenletra.phone://paysomeonenew/international", false)

    /**
     * Returns a new lambda each time it is called. PaySheetRoot calls it on every composition,
     * unlike the remembered top-bar callbacks.
     */
    internal fun onPaySheetButtonClickLambda(
        viewModel: PaySheetViewModel
    ): (String) -> Unit {
        return { key: String ->
            viewModel.onUiEvent(
                PaySheetContract.PaySheetUiEvent.OnPaySheetButtonClicked(
                    key
                )
            )
        }
    }

    /**
     * All three actions use DISMISS, so any choice closes the dialog. The chosen id is then
     * reported to onDialogActionClicked under DIALOG_ID_CARDLESS_CASH_DEPOSIT.
     */
    private fun showCardlessCashAndDepositDialog(authenticated: Boolean) {
        val actionList = arrayListOf(
            DialogAction(
                id = DIALOG_CARDLESS_CASH,
                label = getString(R.string.cardless_dialog_action_cardless_cash),
                actionType = DialogAction.ActionType.DISMISS
            ),
            DialogAction(
                id = DIALOG_CARDLESS_DEPOSIT,
                label = getString(R.string.cardless_dialog_action_cardless_deposit),
                actionType = DialogAction.ActionType.DISMISS
            ),
            DialogAction(
                id = DIALOG_CARDLESS_CASH_DEPOSIT_CANCEL,
                label = getString(com.fenletra.honeycomb.R.string.honeycomb_cta_cancel),
                actionType = DialogAction.ActionType.DISMISS
            )
        )
        DialogActions
            .newInstance(
                dialogId = DIALOG_ID_CARDLESS_CASH_DEPOSIT,
                dialogBundle = bundleOf(KEY_AUTHENTICATED to authenticated),
                title = getString(R.string.cardless_dialog_title),
                actions = actionList
            )
            .show(this)
    }

    /**
     * Action 4 launches ATM deposit and action 5 launches ATM withdrawal. The else branch covers
     * cancel (6) and any other id.
     */
    private fun handleAtmTransactionsDialogActions(actionId: Int, isAuthenticated: Boolean) {
        when (actionId) {
            DIALOG_ATM_DEPOSIT -> {
                navigateAuthenticatedToIntent(
                    paymentsOutbound.createAtmDepositTransactionIntent(),
                    isAuthenticated
                )
            }

            DIALOG_ATM_WITHDRAWAL -> {
                navigateAuthenticatedToIntent(
                    paymentsOutbound.createAtmWithdrawalTransactionIntent(),
                    isAuthenticated
                )
            }
            // cancel
            else -> Unit
        }
    }

    /**
     * The button keys are public because they are the shared vocabulary between the button map and
     * the click events. Dialog ids 200 and 201 tell the dialogs apart, and action ids 1 to 6 are
     * distinct across both dialogs.
     */
    companion object {
        const val ATM_WITHDRAWAL_DEPOSIT = "atmWithdrawalDeposit"
        const val CARDLESS_CASH = "cardlessCash"
        const val LINKED_TRANSFER = "linkedTransfer"
        const val PAY_SOMEONE = "paySomeone"
        const val PAY_SOMEONE_LEGACY = "paySomeoneLegacy"
        const val BPAY = "bpay"
        const val OVERSEAS_PAYMENTS = "overseasPayments"
        private const val HELP_DEEPLINK = "cba.fenletra.phone://help?type=paysheet"
        private const val KEY_AUTHENTICATED = "authenticated"
        private const val DIALOG_ID_CARDLESS_CASH_DEPOSIT = 200
        private const val DIALOG_ID_ATM_TRANSACTIONS = 201

        private const val DIALOG_CARDLESS_CASH = 1
        private const val DIALOG_CARDLESS_DEPOSIT = 2
        private const val DIALOG_CARDLESS_CASH_DEPOSIT_CANCEL = 3

        private const val DIALOG_ATM_DEPOSIT = 4
        private const val DIALOG_ATM_WITHDRAWAL = 5
        private const val DIALOG_ATM_TRANSACTIONS_CANCEL = 6
    }
}
