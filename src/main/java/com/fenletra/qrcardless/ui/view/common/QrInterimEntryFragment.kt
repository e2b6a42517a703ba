/*
 * Hosts the Compose entry screen for QR cardless withdrawal or deposit, driven by a view model's
 * state. User actions go up to the view model as UI events, and the state it emits comes back down
 * to pick what is drawn and where to navigate. The state chooses between the uplifted splash and
 * the older main page, shows or replaces eligibility dialogs, and triggers back or forward
 * navigation. Navigation arguments decide whether the older page shows withdrawal or deposit
 * content. Links out to cardless cash and ATM deposits go through a login check first.
 */
package com.fenletra.qrcardless.ui.view.common

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.netbank.navigation.CardlessCashNav
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.qrcardless.ui.R.string
import com.fenletra.qrcardless.ui.contract.common.EligibilityCheckDialogType
import com.fenletra.qrcardless.ui.contract.common.EligibilityCheckType
import com.fenletra.qrcardless.ui.contract.common.QrCardlessEntryContract
import com.fenletra.qrcardless.ui.flag.QRCardlessEntryUpliftFlag
import com.fenletra.qrcardless.ui.view.lumen.common.QRCardlessSplash
import com.fenletra.qrcardless.ui.viewmodel.common.QrCardlessEntryViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf

/**
 * Fragment whose UI comes from ComposableContent; its collaborators are field-injected by Hilt.
 */
@AndroidEntryPoint
class QrInterimEntryFragment :
    Hilt_QrInterimEntryFragment() {

    override val sessionName = "QrCardlessTransactionEntry"
    /**
     * Lazily read navigation arguments; isWithdrawalEntry picks both the page title and the tile
     * content of the older page.
     */
    private val navArgs by navArgs<QrInterimEntryFragmentArgs>()

    /**
     * Feature flag whose variation() is read during composition to pick the title text and the
     * withdrawal tile copy and layout.
     */
    @Inject
    lateinit var qrCardlessEntryUpliftFlag: QRCardlessEntryUpliftFlag

    @Inject
    lateinit var loginNav: LoginNav

    @Inject
    lateinit var authTools: UiAuthTools

    @Inject
    lateinit var cardlessCashNav: CardlessCashNav

    @Composable
    override fun ComposableContent() {
        QrCardLessEntryPage()
    }

    @Composable
    private fun QrCardLessEntryPage() {
        // Every lambda below only wraps an event and forwards it to this view model.
        val viewModel: QrCardlessEntryViewModel = hiltViewModel()
        val dispatchAction = { action: QrCardlessEntryContract.QrCardlessEntryUiEvent ->
            viewModel.onUiEvent(action)
        }
        val dismissAction = {
            viewModel.onUiEvent(QrCardlessEntryContract.QrCardlessEntryUiEvent.DismissDialog)
        }
        // Used instead of dismissAction on the uplifted dialog path, which sends a different event
        // to clear the dialog.
        val resetNavigationToEligibilityCheckDialog = {
            viewModel.onUiEvent(QrCardlessEntryContract.QrCardlessEntryUiEvent.ResetNavigateToEligibilityCheck)
        }
        val eligibilityCheckAction = { type: EligibilityCheckType ->
            viewModel.onUiEvent(
                QrCardlessEntryContract.QrCardlessEntryUiEvent.CheckEligibility(eligibilityCheckType = type)
            )
        }
        // Recomposes this page whenever the view model emits a new state, and collects only while
        // the lifecycle is active.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()

        // Back navigation runs straight from composition whenever the state reports it is closing.
        if (viewState.isClosing) navigateBack()

        // When a transaction type is pending, MenuPageGetStarted is sent first and then the
        // matching screen opens; for example, DEPOSIT leads to navigateToQrDepositHost.
        viewState.pendingNavigateToTransactions?.let {
            dispatchAction(QrCardlessEntryContract.QrCardlessEntryUiEvent.MenuPageGetStarted)
            when (it) {
                EligibilityCheckType.WITHDRAWAL -> navigateToQrWithdrawal()
                EligibilityCheckType.DEPOSIT -> navigateToQrDepositHost()
            }
        }

        // A non-null dialog type is drawn by the uplifted or the older dialog handler, chosen by
        // the same uplift flag as the page below.
        viewState.showEligibilityDialog?.let {
            if (viewState.isQRCardlessLumenUplift) {
                LumenEligibilityDialog(
                    type = it,
                    onDismiss = resetNavigationToEligibilityCheckDialog
                )
            } else EligibilityDialog(
                type = it,
                onDismiss = dismissAction,
            )
        }

        // On the splash, back leaves the fragment directly. On the older page, back only sends
        // MenuPageClose to the view model.
        if (viewState.isQRCardlessLumenUplift) {
            QRCardlessSplash(
                onBackClicked = { navigateBack() },
                checkEligibility = eligibilityCheckAction
            )
        } else QrCardLessMainPage(
            onUiEvent = dispatchAction,
            onCheckEligibility = eligibilityCheckAction
        )
    }

    @Composable
    private fun QrCardLessMainPage(
        onUiEvent: (QrCardlessEntryContract.QrCardlessEntryUiEvent) -> Unit,
        onCheckEligibility: (EligibilityCheckType) -> Unit
    ) {
        // Worked cases: withdrawal entry with the flag on gives cardless_withdrawal_title,
        // withdrawal entry with the flag off gives withdrawal_entry_title, and deposit entry gives
        // deposit_entry_title whatever the flag says.
        val title = stringResource(
            if (navArgs.isWithdrawalEntry && qrCardlessEntryUpliftFlag.variation()) {
                string.cardless_withdrawal_title
            } else if (navArgs.isWithdrawalEntry) {
                string.withdrawal_entry_title
            } else {
                string.deposit_entry_title
            }
        )
        LargeTopAppBarScaffold(
            title = title,
            onBackClicked = { onUiEvent(QrCardlessEntryContract.QrCardlessEntryUiEvent.MenuPageClose) },
            actions = persistentListOf()
        ) { paddingValues ->
            EntryPageContent(
                onView = { onUiEvent(QrCardlessEntryContract.QrCardlessEntryUiEvent.MenuPageView) },
                onCheckEligibility = onCheckEligibility,
                paddingValues = paddingValues
            )
        }
    }

    /**
     * Function that will navigate further based on the result from checks completed
     */
    private fun navigateToQrWithdrawal() {
        // The destination comes from the navigation graph's generated directions;
        // navigateToQrDepositHost works the same way for deposit.
        findNavController().navigate(
            QrInterimEntryFragmentDirections.navigateToQrWithdrawal()
        )
    }

    private fun navigateToQrDepositHost() {
        findNavController().navigate(
            QrInterimEntryFragmentDirections.navigateToQrDeposit()
        )
    }

    /**
     * Function to navigate to eligibility check page
     */
    private fun navigateToEligibilityCheck(isApiFailure: Boolean) {
        // The result screen gets isApiFailure as an argument, so it can tell an API failure from
        // other outcomes.
        findNavController().navigate(
            QrInterimEntryFragmentDirections.navigateToEmptyAndResultMessage(
                isApiFailure
            )
        )
    }

    /**
     * Composable to display [EligibilityCheckDialogType]s based on the existing conditions
     * @param type: [EligibilityCheckDialogType]
     * @param onDismiss: [Function0]
     */
    @Composable
    private fun EligibilityDialog(
        type: EligibilityCheckDialogType,
        onDismiss: () -> Unit
    ) {
        // A progress type shows the older progress dialog. Every other type shows a generic error
        // dialog that the user can dismiss.
        if (type == EligibilityCheckDialogType.ProgressDialog) {
            ProgressDialog()
        } else {
            ShowEligibilityDialog(
                type = type,
                onDismiss = onDismiss
            )
        }
    }

    @Composable
    private fun LumenEligibilityDialog(
        type: EligibilityCheckDialogType,
        onDismiss: () -> Unit
    ) {
        // The spinner ignores dismiss requests, so the user cannot close it while the check is
        // running.
        if (type == EligibilityCheckDialogType.ProgressDialog) {
            SpinnerFullScreenModal(isVisible = true, onDismissRequest = { /*Don't do anything*/ })
        } else {
            // No dialog is shown on this path: the dialog state is reset and then the result
            // screen opens, both during composition.
            onDismiss()
            // isApiFailure is true only for FailureDialog; every other non-progress type passes
            // false.
            navigateToEligibilityCheck(
                isApiFailure = type == EligibilityCheckDialogType.FailureDialog
            )
        }
    }

    /**
     * Composable to display a generic error dialog for the given [EligibilityCheckDialogType]
     * @param type: [EligibilityCheckDialogType]
     * @param onDismiss: [Function0]
     */
    @Composable
    private fun ShowEligibilityDialog(
        type: EligibilityCheckDialogType,
        onDismiss: () -> Unit
    ) {
        // The context is handed to the text provider, which builds the dialog text for the given
        // type.
        val context = LocalContext.current
        GenericErrorDialog(
            genericErrorTextProvider = EligibilityCheckTextProvider(context = context, dialogType = type),
            onDismiss = onDismiss
        )
    }

    /**
     * Composable that renders the withdrawal or deposit entry page depending on the navigation arguments
     */
    @Composable
    private fun EntryPageContent(
        onView: () -> Unit,
        onCheckEligibility: (EligibilityCheckType) -> Unit,
        paddingValues: PaddingValues
    ) {
        // A single-item lazy list that applies the scaffold's insets and then adds equal start and
        // end spacing.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues).padding(
                start = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x
            ),
        ) {
            item {
                // Withdrawal entry shows the withdrawal page and otherwise the deposit page; both
                // receive the same view and eligibility callbacks.
                if (navArgs.isWithdrawalEntry) WithdrawalEntryPage(
                    onView = onView,
                    eligibilityCheckAction = onCheckEligibility
                )
                else DepositEntryPageContent(
                    onView = onView,
                    onCheckEligibility = onCheckEligibility
                )
            }
        }
    }

    /**
     * Page that will be displayed for the landing screen of Qr Withdrawal flow
     */
    @Composable
    internal fun WithdrawalEntryPage(
        onView: () -> Unit,
        eligibilityCheckAction: (EligibilityCheckType) -> Unit
    ) {
        // The flag is read once here, so the tile text and the cardless cash box always use the
        // same variation.
        val isQRCardlessWithdrawalEntryUplift = qrCardlessEntryUpliftFlag.variation()
        val tileInfo = if (isQRCardlessWithdrawalEntryUplift) {
            string.set_up_withdrawal_safe_way_without_card_pin
        } else string.qr_withdrawal_entry_tile_info
        Column(
            modifier = Modifier.padding(
                top = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing6x
            )
        ) {
            QrTransactionTile(
                tileHeader = stringResource(string.title_qr_withdrawal),
                tileInfo = stringResource(tileInfo),
                onTileActionClick = { eligibilityCheckAction(EligibilityCheckType.WITHDRAWAL) },
            )
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
            // A click sends the view event and then opens cardless cash, with a login step first
            // if the user is signed out.
            CardlessCashBox(
                onTileActionClick = {
                    onView()
                    navigateAuthenticatedToIntent(cardlessCashNav.createCardlessCashEmptyIntent())
                },
                isQRCardlessEntryUplift = isQRCardlessWithdrawalEntryUplift
            )
        }
    }

    /**
     * Page that will be displayed for the landing screen of Qr deposit flow
     */
    @Composable
    internal fun DepositEntryPageContent(
        onView: () -> Unit,
        onCheckEligibility: (EligibilityCheckType) -> Unit
    ) {
        Column(
            modifier =
            Modifier.padding(
                top = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing6x
            )
        ) {
            QrTransactionTile(
                tileHeader = stringResource(string.title_deposit_qr_code),
                tileInfo = stringResource(string.qr_deposit_entry_tile_info),
                onTileActionClick = {
                    onCheckEligibility(EligibilityCheckType.DEPOSIT)
                }
            )
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
            AtmDepositCodeBox(
                onTileActionClick = {
                    onView()
                    cardlessCashNav.createAtmDepositsCodeIntent()?.let { navigateAuthenticatedToIntent(it) }
                }
            )
        }
    }

    private fun navigateAuthenticatedToIntent(intent: Intent) {
        // A signed-out user is sent to login with the target intent as the post-logon intent. A
        // signed-in user gets the intent started directly.
        if (!authTools.userIsAuthenticated()) {
            startActivity(
                loginNav.createLoginIntent(
                    postLogonIntent = intent
                )
            )
        } else {
            startActivity(intent)
        }
    }
}
