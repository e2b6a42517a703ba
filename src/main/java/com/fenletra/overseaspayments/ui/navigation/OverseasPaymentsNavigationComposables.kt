package com.fenletra.overseaspayments.ui.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.netbank.session.SessionTimeoutAction
import com.fenletra.overseaspayments.ui.accountselector.view.AccountSelectorComposable
import com.fenletra.overseaspayments.ui.accountselector.viewmodel.AccountSelectorViewModel
import com.fenletra.overseaspayments.ui.common.OverseasPaymentsSharedViewModel
import com.fenletra.overseaspayments.ui.common.model.SharedViewModelUiEvent
import com.fenletra.overseaspayments.ui.currencyselector.model.CurrencySelectorItem
import com.fenletra.overseaspayments.ui.currencyselector.view.CurrencySelector
import com.fenletra.overseaspayments.ui.currencyselector.viewmodel.CurrencySelectorViewModel
import com.fenletra.overseaspayments.ui.utils.CurrencySelectorNavType
import kotlin.reflect.typeOf

// Navigation entry for the account selector screen.
// The chosen account is passed to the shared ViewModel, then the screen is popped.
// The shared ViewModel is scoped to the host activity when one is available.
fun NavGraphBuilder.accountSelectorComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    cbaComposable<OverseasPaymentsNavigation.Destination.AccountSelector>(
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY
    ) {
        // Falls back to a ViewModel scoped to this destination when no host activity is found, in
        // which case the selected account would not reach screens holding the activity-scoped
        // instance.
        val activityViewModel = getNavHostActivity(navController)
            ?.let { hiltViewModel<OverseasPaymentsSharedViewModel>(it) }
            ?: hiltViewModel<OverseasPaymentsSharedViewModel>()
        val screenViewModel = hiltViewModel<AccountSelectorViewModel>()

        // The selection event must be sent before popping, so the previous screen reads the
        // updated shared state when it resumes.
        AccountSelectorComposable(
            viewModel = screenViewModel,
            sharedViewModel = activityViewModel,
            onBackClicked = onBackClicked,
            onAccountSelected = { account ->
                activityViewModel.onUiEvent(
                    SharedViewModelUiEvent.SelectAccount(account)
                )
                navController.popBackStack()
            }
        )
    }
}

// Navigation entry for the currency selector screen.
// Receives the selected currency as SharedViewModelUiEvent.SelectCurrency and navigates back.
@Suppress("LongMethod")
fun NavGraphBuilder.currencySelectorComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    // Any argument type the navigation library cannot serialise by default needs an entry in this
    // typeMap, matched by its exact Kotlin type including generics.
    cbaComposable<OverseasPaymentsNavigation.Destination.CurrencySelector>(
        navController = navController,
        sessionTimeoutAction = SessionTimeoutAction.FINISH_ACTIVITY,
        typeMap = mapOf(
            typeOf<List<CurrencySelectorItem>>() to CurrencySelectorNavType.currencySelectorList
        )
    ) { backStackEntry ->
        val activityViewModel = getNavHostActivity(navController)
            ?.let { hiltViewModel<OverseasPaymentsSharedViewModel>(it) }
            ?: hiltViewModel<OverseasPaymentsSharedViewModel>()
        // The route is rebuilt from the back stack entry's arguments; the currency list decodes
        // only because the typeMap above registers a NavType for List<CurrencySelectorItem>, so
        // removing that entry breaks this call.
        val selector = backStackEntry.toRoute<OverseasPaymentsNavigation.Destination.CurrencySelector>()
        val currencies = selector.currencies

        val screenViewModel = hiltViewModel<CurrencySelectorViewModel>()
        val defaultCurrencyDesc = selector.defaultCurrencyDesc
        val countryName = selector.countryName
        val nonIndividualAccount = selector.isNonIndividualAccount

        // Selection is reported through the shared ViewModel rather than a result on the back
        // stack, so the receiving screen must use the same activity-scoped instance.
        CurrencySelector(
            currencies = currencies,
            viewModel = screenViewModel,
            countryName = countryName,
            defaultCurrencyDesc = defaultCurrencyDesc,
            onBackClicked = onBackClicked,
            nonIndividualAccount = nonIndividualAccount,
            onCurrencySelected = { selectedCurrencyItem ->
                activityViewModel.onUiEvent(
                    SharedViewModelUiEvent.SelectCurrency(selectedCurrencyItem)
                )
                navController.navigateUp()
            }
        )
    }
}
