package com.fenletra.overseaspayments.ui.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.overseaspayments.ui.bankdetails.view.PayeeBankDetails
import com.fenletra.overseaspayments.ui.bankdetails.viewmodel.BankDetailsViewModel
import com.fenletra.overseaspayments.ui.common.OverseasPaymentsSharedViewModel
import com.fenletra.overseaspayments.ui.common.model.SharedViewModelUiEvent
import com.fenletra.overseaspayments.ui.fxcalculator.view.FxCalculator
import com.fenletra.overseaspayments.ui.fxcalculator.viewmodel.FxCalculatorViewModel
import timber.log.Timber

/**
 * Navigation composable for the Fx Calculator screen.
 */
internal fun NavGraphBuilder.fxCalculatorComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    // FINISH_ACTIVITY closes the whole hosting activity on session timeout, not just this
    // destination.
    cbaComposable<OverseasPaymentsNavigation.Destination.FxCalculator>(
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        navController = navController
    ) { backStackEntry ->
        val args = backStackEntry.toRoute<OverseasPaymentsNavigation.Destination.FxCalculator>()
        // Null when the NavHostController's context is not a ComposeNavigationHostActivity; the
        // shared view model then falls back to back-stack scoping, and NetBank links do nothing.
        val navHostActivity = navController.getNavHostActivity()
        val overseasPaymentsSharedViewModel = getOverseasPaymentsSharedViewModel(navHostActivity)
        // Scoped to this back stack entry, so calculator state lives only as long as this
        // destination stays on the stack.
        val fxCalculatorViewModel: FxCalculatorViewModel = hiltViewModel()
        FxCalculator(
            viewModel = fxCalculatorViewModel,
            overseasPaymentsSharedViewModel = overseasPaymentsSharedViewModel,
            onBackClick = onBackClicked,
            toCountryName = args.countryName,
            defaultCurrency = args.defaultCurrency,
            navigateToAccountSelector = { account ->
                overseasPaymentsSharedViewModel.onUiEvent(SharedViewModelUiEvent.SelectAccount(account))
                navController.navigate(OverseasPaymentsNavigation.Destination.AccountSelector)
            },
            navigateToPayeeBankDetails = { fxArgs ->
                overseasPaymentsSharedViewModel.onUiEvent(
                    SharedViewModelUiEvent.SelectPaymentSubmissionFxArgs(fxArgs)
                )
                navController.navigate(
                    OverseasPaymentsNavigation.Destination.PayeeBankDetails(
                        countryToName = fxArgs.toCountryName,
                        countryCodeTo = fxArgs.countryCodeTo,
                        deliveryMethodId = fxArgs.deliveryMethodId
                    )
                )
            },
            navigateToCurrencySelector = { currencyList, countryName, defaultCurrencyDesc, showDescription ->
                navController.navigate(
                    OverseasPaymentsNavigation.Destination.CurrencySelector(
                        countryName,
                        currencyList,
                        defaultCurrencyDesc,
                        showDescription
                    )
                )
            },
            navigateToNetBank = { netbankUrl ->
                navController.getNavHostActivity()?.openLink(netbankUrl, addAuthToken = true)
                Timber.d("Navigate to NetBank")
            }
        )
    }
}

/**
 * A safe cast, so a context of another type yields null rather than throwing.
 */
private fun NavHostController.getNavHostActivity(): ComposeNavigationHostActivity? =
    context as? ComposeNavigationHostActivity

/**
 * Scopes the shared view model to the hosting activity when there is one.
 */
@Composable
private fun getOverseasPaymentsSharedViewModel(navHostActivity: ComposeNavigationHostActivity?) =
    if (null != navHostActivity) {
        // Scoping to the activity's ViewModelStore makes every destination in this graph share one
        // instance, so the account, FX args and payee bank details written by earlier screens are
        // still there when later screens read them.
        hiltViewModel<OverseasPaymentsSharedViewModel>(
            viewModelStoreOwner = navHostActivity
        )
    } else {
        // Without an activity host, the instance is scoped to the current back stack entry, so
        // each screen gets its own copy and selections made on earlier screens are not visible
        // here.
        hiltViewModel<OverseasPaymentsSharedViewModel>()
    }

/**
 * Navigation composable for the Payee Bank Details screen.
 */
internal fun NavGraphBuilder.payeeBankDetailsComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    // FINISH_ACTIVITY closes the whole hosting activity on session timeout, not just this
    // destination.
    cbaComposable<OverseasPaymentsNavigation.Destination.PayeeBankDetails>(
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        navController = navController
    ) { backStackEntry ->
        val args = backStackEntry.toRoute<OverseasPaymentsNavigation.Destination.PayeeBankDetails>()
        // Resolved the same way as on the calculator screen so both destinations reach the same
        // shared view model instance.
        val navHostActivity = navController.getNavHostActivity()
        // Holds the FX arguments the calculator stored before navigating here; the route arguments
        // carry only the country name, country code and delivery method.
        val overseasPaymentsSharedViewModel = getOverseasPaymentsSharedViewModel(navHostActivity)
        val bankDetailsViewModel: BankDetailsViewModel = hiltViewModel()
        // The saved payee is sent to the shared view model before navigating, so the next screen
        // can already read it when it first composes.
        PayeeBankDetails(
            viewModel = bankDetailsViewModel,
            overseasPaymentsSharedViewModel = overseasPaymentsSharedViewModel,
            countryToName = args.countryToName,
            countryCodeTo = args.countryCodeTo,
            deliveryMethodId = args.deliveryMethodId,
            onBackClick = onBackClicked,
            navigateToNext = { savedPayee, nextScreen ->
                overseasPaymentsSharedViewModel.onUiEvent(
                    SharedViewModelUiEvent.SelectPayeeBankDetails(savedPayee)
                )
                navController.navigate(nextScreen)
            },
            navigateToNewPayee = {
                navController.navigate(OverseasPaymentsNavigation.Destination.SearchBank(args.countryCodeTo))
            },
            navigateToNewState = { bankId ->
                navController.navigate(
                    OverseasPaymentsNavigation.Destination.SearchState(
                        countryCodeTo = args.countryCodeTo, bankId = bankId
                    )
                )
            },
        )
    }
}
