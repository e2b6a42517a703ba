/*
 * Shows the cashback screen behind the authentication check and routes its two outward actions.
 * Updating the account opens the account picker with the current account, the full account list
 * and the hidden-accounts flag. The eligible-cards action starts an activity from the intent that
 * the injected outbound helper builds.
 */
package com.fenletra.yello.ui.view.cashback

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.yello.business.models.CashbackAccount
import com.fenletra.yello.ui.nav.YelloOutbound
import com.fenletra.yello.ui.viewmodel.CashbackViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CashbackFragment : Hilt_CashbackFragment() {

    override val sessionName = "YelloCashback"

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Inject
    internal lateinit var yelloOutbound: YelloOutbound

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authenticationEnforcer.enforceAuthentication(this)
    }

    @Composable
    override fun ComposableContent() {
        val viewModel: CashbackViewModel = hiltViewModel()

        CashbackScreen(
            viewModel = viewModel,
            onUpdateClicked = {account: CashbackAccount?, accounts: List<CashbackAccount>, hasHiddenAccounts: Boolean ->
                    navigateToSelectAccountFragment(account, accounts, hasHiddenAccounts)
            },
            onEligibleCardsClicked = {
                startActivity(yelloOutbound.eligibleCardsNavIntent())
            }
        )
    }

    private fun navigateToSelectAccountFragment(
        currentAccount: CashbackAccount?,
        accounts: List<CashbackAccount>?,
        hasHiddenAccounts: Boolean,
    ) {
        // Navigation happens only when both values are present. With no current account the update
        // click does nothing, because the picker requires a non-null current account and a
        // non-null account array.
        if (currentAccount != null && accounts != null) {
            val accountSelectAction = CashbackFragmentDirections
                .actionCashbackToAccountSelectFragment(
                    accounts.toTypedArray(),
                    currentAccount,
                    hasHiddenAccounts
                )
            findNavController().navigate(accountSelectAction)
        }
    }
}
