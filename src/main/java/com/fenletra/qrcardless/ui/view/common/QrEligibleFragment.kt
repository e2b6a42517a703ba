/*
 * Turns the eligibility view state into screen behaviour: a progress dialog while a dialog value
 * is set, and one of three exits chosen by pending-navigation flags. These exits are opening the
 * back deeplink and finishing the activity, or moving to the deposit or withdrawal destination.
 * The state is collected with lifecycle awareness, so each new state recomposes the content and
 * checks the flags again. The back deeplink is passed on as the closeaction argument.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.qrcardless.ui.viewmodel.common.QrEligibleViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class QrEligibleFragment : Hilt_QrEligibleFragment() {
    /**
     * A null deeplink does nothing and the activity stays open. Otherwise the link is opened only
     * when the host is a BaseMvpActivity, but the activity is finished either way.
     */
    private fun navigateToHome(backDeeplink: String?) {
        backDeeplink?.let {
            (activity as? BaseMvpActivity<*, *>)?.openLink(it)
            activity?.finish()
        }
    }

    private fun navigateToQrDepositHost(backDeeplink: String?) {
        findNavController().navigate(QrEligibleFragmentDirections.eligibleNavigateToQrDeposit(backDeeplink))
    }

    private fun navigateToQrWithdrawal(backDeeplink: String?) {
        findNavController().navigate(QrEligibleFragmentDirections.eligibleNavigateToQrWithdrawal(backDeeplink))
    }

    @Composable
    override fun ComposableContent() {
        val viewModel: QrEligibleViewModel = hiltViewModel()
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()

        // Any non-null value shows the dialog, and the value itself is not read.
        if (viewState.showEligibilityDialog != null) {
            ProgressDialog()
        }

        when {
            viewState.pendingNavigateToHome -> navigateToHome(viewState.backDeeplink)
            viewState.pendingNavigateToDeposit -> navigateToQrDepositHost(viewState.backDeeplink)
            viewState.pendingNavigateToWithdrawal -> navigateToQrWithdrawal(viewState.backDeeplink)
        }
    }

    override val sessionName: String = "QrEligibleFragment"
}
