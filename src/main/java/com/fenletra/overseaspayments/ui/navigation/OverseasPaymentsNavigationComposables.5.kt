package com.fenletra.overseaspayments.ui.navigation

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.fenletra.core.navigation.cbaComposable
import com.fenletra.overseaspayments.ui.bankdetails.view.PreValResultScreen
import com.fenletra.overseaspayments.ui.bankdetails.viewmodel.PreValResultViewModel
import com.fenletra.overseaspayments.ui.common.OverseasPaymentsSharedViewModel
import com.fenletra.overseaspayments.ui.common.model.SharedViewModelUiEvent
import com.fenletra.overseaspayments.ui.countrylist.view.CountryListScreen
import com.fenletra.overseaspayments.ui.countrylist.viewmodel.CountryListViewModel
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxDeliveryOptionData
import com.fenletra.overseaspayments.ui.selectdeliveryoptions.view.SelectDeliveryOptionComposable
import com.fenletra.overseaspayments.ui.selectdeliveryoptions.viewmodel.SelectDeliveryOptionsViewModel

fun NavGraphBuilder.selectCountryComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    // Registers the country picker destination. Picking a country records it in the shared view
    // model and then opens the calculator.
    cbaComposable<OverseasPaymentsNavigation.Destination.SelectCountry>(navController = navController) {
        // The shared view model is scoped to the host activity when there is one
        val sharedViewModel: OverseasPaymentsSharedViewModel =
            navController.getNavHostActivity()?.let { activity ->
                viewModel<OverseasPaymentsSharedViewModel>(activity)
            } ?: viewModel<OverseasPaymentsSharedViewModel>()
        // This view model is scoped to this back stack entry, so it is recreated each time the
        // destination is re-entered.
        val countryListViewModel = viewModel<CountryListViewModel>()

        CountryListScreen(countryListViewModel, onBackClicked) { country ->
            sharedViewModel.onUiEvent(SharedViewModelUiEvent.SelectCountry(country))
            // The calculator gets the country name and its default currency as route arguments.
            // The full selection stays in the shared view model.
            navController.navigate(
                OverseasPaymentsNavigation.Destination.FxCalculator(
                    country.name,
                    country.defaultCurrency
                )
            )
        }
    }
}

fun NavGraphBuilder.selectDeliveryMethodComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    cbaComposable<OverseasPaymentsNavigation.Destination.SelectDeliveryMethod>(navController = navController) {
        // The options are read from the previous entry's saved state under "deliveryOption". If
        // there is no previous entry, or no value under that key, the list is null.
        val deliveryOptions = navController.previousBackStackEntry
            ?.savedStateHandle
            ?.get<List<FxDeliveryOptionData>>("deliveryOption")
        // The shared view model is scoped to the host activity when there is one
        val sharedViewModel: OverseasPaymentsSharedViewModel =
            navController.getNavHostActivity()?.let { activity ->
                viewModel<OverseasPaymentsSharedViewModel>(activity)
            } ?: viewModel<OverseasPaymentsSharedViewModel>()
        val selectDeliveryOptionsViewModel = viewModel<SelectDeliveryOptionsViewModel>()

        SelectDeliveryOptionComposable(
            selectDeliveryOptionsViewModel,
            deliveryOptions,
            onBackClicked
        ) { deliveryOption ->
            sharedViewModel.onUiEvent(SharedViewModelUiEvent.SelectDeliveryOptionDetails(deliveryOption))
            // Returns to the screen that opened this picker. The chosen option reaches it through
            // the shared view model, not through this entry's result.
            navController.popBackStack()
        }
    }
}

fun NavGraphBuilder.successResultComposable(
    navController: NavHostController,
    onBackClicked: () -> Unit
) {
    cbaComposable<OverseasPaymentsNavigation.Destination.PreValResult>(navController = navController) {
        // The success flag comes from the route arguments, so the screen shows whatever outcome
        // the caller put in the route.
        val result = it.toRoute<OverseasPaymentsNavigation.Destination.PreValResult>()
        val preValResultViewModel = viewModel<PreValResultViewModel>()
        val success = result.isSuccess

        PreValResultScreen(
            preValResultViewModel,
            success,
            {
                // Pops the result screen before navigating, so going back from the address screen
                // skips this result screen.
                navController.popBackStack()
                navController.navigate(OverseasPaymentsNavigation.Destination.RecipientAddress)
            },
            onBackClicked
        )
    }
}
