/*
 * Shows only a loading spinner and turns the view model's state into navigation. An error flag
 * leads to the error route, and a navigation state leads to one of three debit card routes, two of
 * which carry the address it holds.
 */
package com.fenletra.smartaccess.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.netbank.business.productorigination.model.Address
import com.fenletra.smartaccess.ui.contract.ProxyNavigationState
import com.fenletra.smartaccess.ui.viewmodel.TransactionAccountProxyViewModel

@Composable
fun TransactionAccountProxyScreen(
    viewModel: TransactionAccountProxyViewModel,
    navigateToError: () -> Unit,
    navigateToDebitMasterCardDefaultAddressScreen: (Address) -> Unit,
    navigateToDebitMasterCardOptionScreen: (Address?) -> Unit,
    navigateToDebitMasterCardNewAddressScreen: () -> Unit
) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // The effect runs again only when isError changes, so a flag that stays true navigates once.
    LaunchedEffect(state.isError) {
        if (state.isError) {
            navigateToError.invoke()
        }
    }

    // The effect is keyed on the navigation state itself, so each new value navigates once and an
    // equal value sent again does not.
    LaunchedEffect(state.proxyNavigationState) {
        // A null state means no destination has been chosen, and nothing happens.
        state.proxyNavigationState?.let {
            // The option screen takes a nullable address, while the default-address screen gets a
            // non-null one.
            when (it) {
                is ProxyNavigationState.NavigateToDebitMasterCardDefaultAddressScreen ->
                    navigateToDebitMasterCardDefaultAddressScreen.invoke(it.address)

                is ProxyNavigationState.NavigateToDebitMasterCardOptionScreen ->
                    navigateToDebitMasterCardOptionScreen.invoke(it.address)

                is ProxyNavigationState.NavigateToDebitMasterCardNewAddressScreen ->
                    navigateToDebitMasterCardNewAddressScreen.invoke()
            }
        }
    }

    SpinnerFullScreenModal(isVisible = state.isLoading, null)
}
