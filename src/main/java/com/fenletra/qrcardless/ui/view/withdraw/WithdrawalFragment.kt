/*
 * Hosts the pre-staged cash-withdrawal Compose screen and turns its callbacks into navigation
 * actions. The injected uplift flag picks which screen overload to show. It also picks where back
 * leads when there is no closeaction argument: popping to the QR entry screen, or a plain back.
 * Back from the screen or the system goes through onBackClicked, which prefers the closeaction
 * deeplink when present.
 */
package com.fenletra.qrcardless.ui.view.withdraw

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.qrcardless.business.data.AccountData
import com.fenletra.qrcardless.business.data.PreStageWithdrawal
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.api.flag.QRCardlessLumenUpliftFlag
import com.fenletra.qrcardless.ui.view.common.AccountTileDataParam
import com.fenletra.qrcardless.ui.viewmodel.withdraw.PreStageWithdrawViewModel
import com.fenletra.qrcardless.ui.view.lumen.withdraw.PreStageWithdrawalScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class WithdrawalFragment : Hilt_WithdrawalFragment() {

    /**
     * Read at composition time to pick the screen, and again on every back press to pick the back
     * target.
     */
    @Inject
    lateinit var qrCardlessLumenUpliftFlag: QRCardlessLumenUpliftFlag

    override val sessionName = "QrWithdrawal"

    /**
     * Only wired into the uplift-enabled screen; the legacy screen has no account-error callback.
     */
    private fun navigateToAccountError() {
        findNavController()
            .navigate(WithdrawalFragmentDirections.navigateToEmptyAndResultMessage(true))
    }

    /**
     * Wraps the account list in AccountTileDataParam so it can travel as a navigation argument;
     * the second directions argument is always null here.
     */
    private fun navigateToNewWithdrawalEntry(
        accountsList: List<AccountData>,
        maxPerDayWithdrawLimit: String?,
        trustedDeviceStatus: String?,
    ) {
        findNavController()
            .navigate(
                WithdrawalFragmentDirections.actionNewWithdrawal(
                    AccountTileDataParam(accountsList),
                    null,
                    maxPerDayWithdrawLimit = maxPerDayWithdrawLimit,
                    trustedDeviceStatus = trustedDeviceStatus,
                ),
            )
    }

    /**
     * Passing false to popBackStack keeps qrEntryFragment on the stack as the visible destination.
     * If it is not on the back stack, nothing is popped.
     */
    private fun navigateToSplash(isQrCardlessLumenUpliftEnable: Boolean) {
        if (isQrCardlessLumenUpliftEnable) {
            findNavController()
                .popBackStack(R.id.qrEntryFragment, false)
        } else {
            navigateBack()
        }
    }

    /**
     * Opens the back deeplink and finishes the activity when one is given;
     * otherwise returns to the entry screen.
     */
    private fun onBackClicked(backDeeplink: String?) {
        // The deeplink is opened only when the host is a BaseMvpActivity, but the activity is
        // finished either way.
        backDeeplink?.let {
            (activity as? BaseMvpActivity<*, *>)?.openLink(backDeeplink)
            activity?.finish()
        } ?: navigateToSplash(qrCardlessLumenUpliftFlag.variation())
    }

    /**
     * The tapped saved item goes to the saved-withdrawal destination with a null second argument.
     */
    private fun onPreStageItemClicked(preStageWithdrawal: PreStageWithdrawal) =
        findNavController().navigate(
            WithdrawalFragmentDirections.actionSavedWithdrawClick(preStageWithdrawal, null),
        )

    @Composable
    override fun ComposableContent() {
        // Read straight from the arguments bundle under the key WithdrawalFragmentArgs uses; it is
        // null when there are no arguments or the key is absent.
        val backOnClose = arguments?.getString("closeaction")

        // Intercepts system back so it follows the same deeplink-or-return logic as the on-screen
        // back button.
        BackHandler {
            onBackClicked(backOnClose)
        }
        // With the uplift flag on, the on-screen back also uses closeaction, like the system back
        // above in both branches.
        if (qrCardlessLumenUpliftFlag.variation()) {
            // This overload gets no view model from here and also reports account errors.
            PreStageWithdrawalScreen(
                onBackClicked = { onBackClicked(backOnClose) },
                navigateToNewWithdrawalEntry = { accountsList, maxPerDayWithdrawLimit, trustedDeviceStatus, ->
                    navigateToNewWithdrawalEntry(
                        accountsList, maxPerDayWithdrawLimit,
                        trustedDeviceStatus,
                    )
                },
                onItemClick = { onPreStageItemClicked(it) },
                navigateToAccountError = { navigateToAccountError() },
            )
        } else {
            // The legacy overload is given its view model explicitly through Hilt.
            PreStageWithdrawalScreen(
                viewModel = hiltViewModel<PreStageWithdrawViewModel>(),
                onBackClicked = { onBackClicked(backOnClose) },
                onNewClicked = { accountsList, maxPerDayWithdrawLimit, trustedDeviceStatus, ->
                    navigateToNewWithdrawalEntry(
                        accountsList, maxPerDayWithdrawLimit,
                        trustedDeviceStatus,
                    )
                },
                onItemClicked = { onPreStageItemClicked(it) },
            )
        }
    }
}
