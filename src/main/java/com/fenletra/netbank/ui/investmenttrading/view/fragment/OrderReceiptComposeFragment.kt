/*
 * Hosts the order receipt screen in a Fragment whose content is drawn by Compose through
 * ComposableContent. Hilt injects the authentication check, the outbound intent factory and the
 * view delegate before onCreateView runs. onCreateView enforces authentication before the
 * superclass builds the view, and onViewCreated then sets the accessibility screen title. The
 * receipt screen gets three callbacks. Two turn an account number into an outbound intent that is
 * launched through the delegate, and the third asks the delegate for the error screen.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.investmenttrading.R
import com.fenletra.netbank.ui.investmenttrading.navigation.InvestmentTradingOutbound
import com.fenletra.netbank.ui.investmenttrading.view.composable.OrderReceiptScreen
import com.fenletra.netbank.ui.investmenttrading.view.viewutil.InvestmentTradingViewDelegate
import com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderReceiptViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment which displays the order receipt screen
 */
@AndroidEntryPoint
class OrderReceiptComposeFragment : Hilt_OrderReceiptComposeFragment() {

    override val sessionName = "InvestmentTradingReceipt"

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Inject
    lateinit var investmentTradingOutbound: InvestmentTradingOutbound

    @Inject
    lateinit var viewDelegate: InvestmentTradingViewDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ensure customer is authenticated
        authenticationEnforcer.enforceAuthentication(this)
        // The authentication check sits before the superclass call, so it runs each time the view
        // is created, including when the fragment's view is rebuilt.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so the delegate sets the title once the view
        // exists.
        viewDelegate.setScreenTitle(R.string.order_pad_accessibility_screen_receipt)
    }

    @Composable
    override fun ComposableContent() {
        // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so
        // recompositions reuse one OrderReceiptViewModel instead of creating a new one.
        val viewModel = viewModel<OrderReceiptViewModel>()
        // The arguments are positional: holding list, then transaction list, then the error
        // callback. Swapping the two function references would send the user to the wrong list
        // with the same account number.
        OrderReceiptScreen(
            viewModel,
            ::handleNavigateToHoldingList,
            ::handleNavigateToTransactionList,
            { viewDelegate.navigateToErrorScreen() }
        )
    }

    /**
     * Opens the CommSec holding list for the given account
     *
     * @param accountNumber the account number of the holding account
     */
    private fun handleNavigateToHoldingList(accountNumber: String) = viewDelegate.startActivityWithAuthenticationCheck(
        investmentTradingOutbound.createCommSecHoldingListIntent(accountNumber)
    )

    /**
     * Opens the CommSec transaction list for the given account
     *
     * @param accountNumber the account number of the holding account
     */
    private fun handleNavigateToTransactionList(accountNumber: String) = viewDelegate.startActivityWithAuthenticationCheck(
        investmentTradingOutbound.createCommSecTransactionListIntent(accountNumber)
    )
}
