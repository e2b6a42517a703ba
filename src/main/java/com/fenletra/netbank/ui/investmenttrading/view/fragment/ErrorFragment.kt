/*
 * Shows an investment-trading error page in Compose, driven by the errorArgument navigation
 * argument. ComposableContent collects ErrorScreenViewModel's state and, in its initial state,
 * renders ErrorTemplate with a close action that performs a back press and a primary action chosen
 * by the argument's navigation type. onCreateView enforces authentication before the base view is
 * built, and onViewCreated sets the accessibility screen title. Injected delegates carry out the
 * navigation, so the fragment only maps argument types to click handlers.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.navArgs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.investmenttrading.R
import com.fenletra.netbank.ui.investmenttrading.analytics.ErrorActionType
import com.fenletra.netbank.ui.investmenttrading.model.ErrorContract.UiState
import com.fenletra.netbank.ui.investmenttrading.model.ErrorContract.UserIntention
import com.fenletra.netbank.ui.investmenttrading.model.OrderPadEverydayInvestingArguments
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorPageData
import com.fenletra.netbank.ui.investmenttrading.model.error.PrimaryActionNavigationType
import com.fenletra.netbank.ui.investmenttrading.navigation.InvestmentTradingOutbound
import com.fenletra.netbank.ui.investmenttrading.view.composable.ErrorTemplate
import com.fenletra.netbank.ui.investmenttrading.view.viewutil.InvestmentTradingViewDelegate
import com.fenletra.netbank.ui.investmenttrading.viewmodel.ErrorScreenViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class ErrorFragment : Hilt_ErrorFragment() {
    override val sessionName: String = "InvestmentTradingError"

    private val errorFragmentArgs: ErrorFragmentArgs by navArgs()
    /**
     * Read on first use, during composition, rather than at construction.
     */
    private val args by lazy { errorFragmentArgs.errorArgument }
    /**
     * Calls requireActivity only when invoked, so it must run while the fragment is attached; it
     * serves both the close button and the ExitFlow primary action.
     */
    private val dismissAction = { requireActivity().onBackPressedDispatcher.onBackPressed() }

    @Inject
    lateinit var viewDelegate: InvestmentTradingViewDelegate

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Inject
    lateinit var investmentTradingOutbound: InvestmentTradingOutbound

    @Composable
    override fun ComposableContent() {
        val viewModel = viewModel<ErrorScreenViewModel>()
        val uiState by viewModel.viewState.collectAsStateWithLifecycle()
        when (uiState) {
            is UiState.InitialState -> ErrorTemplate(
                errorArguments = args,
                onClickCloseAction = dismissAction,
                onClickPrimaryAction = getPrimaryAction(args.primaryAction, viewModel)
            )
        }
    }

    /**
     * Returns a click handler without running it, so building the UI never triggers navigation;
     * the when must be exhaustive over the navigation types, so a new type has to be handled here.
     */
    private fun getPrimaryAction(primaryAction: PrimaryActionNavigationType, viewModel: ErrorScreenViewModel) =
        when (primaryAction) {
            PrimaryActionNavigationType.ExitFlow ->
                dismissAction
            is PrimaryActionNavigationType.NavigateToAccountSelector ->
                goBackToAccountSelector(primaryAction.orderPadArguments)
            is PrimaryActionNavigationType.NavigateToOrderHistory ->
                orderHistoryOnClick(primaryAction.accountNumber, primaryAction.errorPageData, viewModel)
        }

    private fun goBackToAccountSelector(orderPadArguments: OrderPadEverydayInvestingArguments): () -> Unit {
        return {
            viewDelegate.navigateToAccountSelector(orderPadArguments)
        }
    }

    private fun orderHistoryOnClick(
        accountNumber: String,
        errorPageData: ErrorPageData,
        viewModel: ErrorScreenViewModel
    ): () -> Unit {
        return {
            // The click is reported to the view model with the error page's product flow,
            // analytics page and VIEW_ORDER action before the transaction list activity is
            // started.
            viewModel.onIntention(
                UserIntention.NavigateButtonClick(
                    errorPageData.toProductFlow,
                    errorPageData.analyticsErrorPage,
                    ErrorActionType.VIEW_ORDER
                )
            )
            viewDelegate.startActivityWithAuthenticationCheck(
                investmentTradingOutbound.createCommSecTransactionListIntent(accountNumber)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before the base class builds the view, so the authentication check happens before
        // any error content is created.
        authenticationEnforcer.enforceAuthentication(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDelegate.setScreenTitle(R.string.order_pad_accessibility_screen_error)
    }

    companion object {
        /**
         * Matches the name of the errorArgument navigation argument read through
         * errorFragmentArgs.
         */
        const val BUNDLE_KEY = "errorArgument"
    }
}
