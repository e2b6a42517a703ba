/*
 * Shows the entry screen for QR cardless withdrawal and deposit, driven by
 * QrCardlessEntryViewModel. Tile taps send eligibility-check events to the view model, and the
 * view state it emits then decides what happens on each recomposition: leave the screen, navigate
 * to the withdrawal or deposit destination, or show a progress or error dialog. The cardless cash
 * action skips the view model and starts an activity, routing through a login intent when the user
 * is not authenticated. An injected flag chooses between two withdrawal tile layouts, and the
 * deposit tile is always shown below it.
 */
package com.fenletra.qrcardless.ui.view.common

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.netbank.navigation.CardlessCashNav
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.common.EligibilityCheckDialogType
import com.fenletra.qrcardless.ui.contract.common.EligibilityCheckType
import com.fenletra.qrcardless.ui.contract.common.QrCardlessEntryContract.QrCardlessEntryUiEvent
import com.fenletra.qrcardless.ui.contract.common.QrCardlessEntryContract.QrCardlessEntryUiEvent.CheckEligibility
import com.fenletra.qrcardless.ui.contract.common.QrCardlessEntryContract.QrCardlessEntryUiEvent.DismissDialog
import com.fenletra.qrcardless.ui.contract.common.QrCardlessEntryContract.QrCardlessEntryUiEvent.MenuPageClose
import com.fenletra.qrcardless.ui.contract.common.QrCardlessEntryContract.QrCardlessEntryUiEvent.MenuPageGetStarted
import com.fenletra.qrcardless.ui.flag.QRCardlessEntryUpliftFlag
import com.fenletra.qrcardless.ui.viewmodel.common.QrCardlessEntryViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QrCardlessSplashFragment : Hilt_QrCardlessSplashFragment() {
    override val sessionName: String
        get() = "QrCardlessSplashFragment"

    /**
     * Hilt fills these lateinit fields when it injects the fragment, so reading one before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authTools: UiAuthTools

    @Inject
    lateinit var cardlessCashNav: CardlessCashNav

    @Inject
    lateinit var loginNav: LoginNav

    @Inject
    lateinit var qrCardlessEntryUpliftFlag: QRCardlessEntryUpliftFlag

    @Composable
    override fun ComposableContent() {
        // hiltViewModel is remembered, so recompositions reuse the same view model and the state
        // it holds.
        val viewModel: QrCardlessEntryViewModel = hiltViewModel()
        val onUiEvent: (QrCardlessEntryUiEvent) -> Unit = {
            viewModel.onUiEvent(it)
        }
        // Despite its name, this only sends DismissDialog and does not leave the screen; leaving
        // goes through MenuPageClose from the app bar back button.
        val goBack: () -> Unit = {
            viewModel.onUiEvent(DismissDialog)
        }
        val onCheckEligibility: (EligibilityCheckType) -> Unit = {
            viewModel.onUiEvent(CheckEligibility(it))
        }
        val navToCardlessCash: () -> Unit = {
            navigateAuthenticatedToIntent(cardlessCashNav.createCardlessCashEmptyIntent())
        }
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
        // state changes made in the background show up on return.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        // The check runs in the composition body, not in an effect, so navigateBack is called
        // again on every recomposition in which isClosing is still true.
        if (viewState.isClosing) {
            navigateBack()
        }
        // MenuPageGetStarted is sent before navigating. If the view model does not then clear
        // pendingNavigateToTransactions, every later recomposition that sees the same value will
        // navigate again.
        viewState.pendingNavigateToTransactions?.let {
            onUiEvent(MenuPageGetStarted)
            when (it) {
                EligibilityCheckType.WITHDRAWAL -> navigateToQrWithdrawal()
                EligibilityCheckType.DEPOSIT -> navigateToQrDeposit()
            }
        }
        // The dialog is drawn together with the main page, so the page below stays composed while
        // a progress or error dialog is showing.
        viewState.showEligibilityDialog?.let {
            EligibilityDialog(it, goBack)
        }
        QrCardLessMainPage(
            onUiEvent = onUiEvent,
            onCheckEligibility = onCheckEligibility,
            onCardlessCashClick = navToCardlessCash
        )
    }

    @Composable
    private fun EligibilityDialog(
        it: EligibilityCheckDialogType,
        goBack: () -> Unit
    ) {
        // The progress case takes no dismiss callback. Every other dialog type becomes an error
        // dialog whose dismissal sends DismissDialog.
        if (it == EligibilityCheckDialogType.ProgressDialog) {
            ProgressDialog()
        } else {
            ShowEligibilityDialog(it, goBack)
        }
    }

    @Composable
    private fun ShowEligibilityDialog(
        it: EligibilityCheckDialogType,
        goBack: () -> Unit
    ) {
        val context = LocalContext.current
        // The dialog text depends on both the context and the dialog type, so each non-progress
        // type can show its own message.
        val dialogText = EligibilityCheckTextProvider(context, it)
        GenericErrorDialog(
            genericErrorTextProvider = dialogText,
            onDismiss = goBack
        )
    }

    /**
     * For example, when an unauthenticated user taps cardless cash, the cardless cash intent is
     * passed to createLoginIntent and the login intent is started in its place.
     */
    private fun navigateAuthenticatedToIntent(intent: Intent) {
        if (authTools.userIsAuthenticated()) {
            startActivity(intent)
        } else {
            startActivity(loginNav.createLoginIntent(intent))
        }
    }

    /**
     * findNavController throws IllegalStateException if the fragment is not hosted in a NavHost.
     * The generated Directions class supplies the action for each destination.
     */
    private fun navigateToQrWithdrawal() {
        findNavController().navigate(
            QrCardlessSplashFragmentDirections.navigateToQRCardlessWithdrawal()
        )
    }

    private fun navigateToQrDeposit() {
        findNavController().navigate(
            QrCardlessSplashFragmentDirections.navigateToQRCardlessDeposit()
        )
    }

    @Composable
    private fun QrCardLessMainPage(
        onUiEvent: (QrCardlessEntryUiEvent) -> Unit,
        onCheckEligibility: (EligibilityCheckType) -> Unit,
        onCardlessCashClick: () -> Unit
    ) {
        // Back does not pop directly. It sends MenuPageClose, and the screen only leaves once the
        // view model sets isClosing.
        LargeTopAppBarScaffold(
            title = stringResource(id = R.string.qr_cardless_splash_title),
            onBackClicked = { onUiEvent(MenuPageClose) }
        ) { scaffoldPadding ->
            EntryPageContent(
                onCheckEligibility = onCheckEligibility,
                onCardlessCashClick = onCardlessCashClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(scaffoldPadding)
            )
        }
    }

    @Composable
    private fun EntryPageContent(
        onCheckEligibility: (EligibilityCheckType) -> Unit,
        onCardlessCashClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The horizontal padding is applied outside verticalScroll, so the side margins stay fixed
        // while the tiles scroll inside them.
        Column(
            modifier = modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    end = HoneycombTheme.dimensions.spacing3x
                )
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The flag is read each time EntryPageContent recomposes. The new layout has an info
            // line but no cardless cash action, while the old layout offers cardless cash next to
            // withdrawal.
            if (qrCardlessEntryUpliftFlag.variation()) {
                NewWithdrawalEntryPage(onCheckEligibility)
            } else {
                WithdrawalEntryPage(onCheckEligibility, onCardlessCashClick)
            }
            DepositEntryPageContent(onCheckEligibility)
        }
    }

    /**
     * Both the new withdrawal tile and the deposit tile report their tap as an eligibility check
     * of the matching type, never as direct navigation.
     */
    @Composable
    private fun NewWithdrawalEntryPage(onCheckEligibility: (EligibilityCheckType) -> Unit) {
        Column(
            modifier = Modifier
                .padding(
                    top = HoneycombTheme.dimensions.spacing2x,
                    bottom = HoneycombTheme.dimensions.spacing3x
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            NewQrCardlessSplashWithdrawalTile(
                tileHeader = stringResource(R.string.title_withdrawal),
                tileInfo = stringResource(R.string.qr_new_splash_withdraw_entry_tile_info),
                onTileActionClick = { onCheckEligibility(EligibilityCheckType.WITHDRAWAL) }
            )
            // This spacer, together with the column's bottom padding, separates the withdrawal
            // tile from the deposit tile; the old layout has only the padding.
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        }
    }

    @Composable
    private fun DepositEntryPageContent(
        onCheckEligibility: (EligibilityCheckType) -> Unit
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The deposit tile is the same in both flag variants, and its tap always starts a
            // DEPOSIT eligibility check.
            QrCardlessSplashDepositTile(
                tileHeader = stringResource(R.string.title_deposit),
                tileInfo = stringResource(id = R.string.qr_new_splash_deposit_entry_tile_info),
                onTileActionClick = { onCheckEligibility(EligibilityCheckType.DEPOSIT) }
            )
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        }
    }

    @Composable
    private fun WithdrawalEntryPage(
        onCheckEligibility: (EligibilityCheckType) -> Unit,
        onCardlessCashClick: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .padding(
                    top = HoneycombTheme.dimensions.spacing2x,
                    bottom = HoneycombTheme.dimensions.spacing3x
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This is the only layout that passes onCardlessCashClick down, so cardless cash can
            // only be reached when the flag variation is off.
            QrCardlessSplashWithdrawalTile(
                tileHeader = stringResource(R.string.title_withdrawal),
                onTileActionClick = { onCheckEligibility(EligibilityCheckType.WITHDRAWAL) },
                onCardlessCashClick = onCardlessCashClick
            )
        }
    }
}
