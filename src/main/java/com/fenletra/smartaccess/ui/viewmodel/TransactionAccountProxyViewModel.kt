/*
 * Decides where the debit card flow should go when the screen opens, based on the customer's
 * accounts and saved addresses. On creation it shows loading, fetches accounts and addresses, and
 * picks a postal address or else a home one. The chosen outcome is published as a navigation
 * target in the view state. Any failure during the fetches is logged and turns the state into an
 * error instead.
 */
package com.fenletra.smartaccess.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.business.productorigination.model.AddressType
import com.fenletra.netbank.business.productorigination.usecase.GetAddresses
import com.fenletra.smartaccess.ui.contract.ProxyNavigationState
import com.fenletra.smartaccess.ui.contract.TransactionAccountProxyContract.ProxyViewState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "TransactionAccountProxyViewModel"

class TransactionAccountProxyViewModel @Inject internal constructor(
    private val accountsModel: AccountsModel,
    private val getAddresses: GetAddresses
) : BaseStateViewModel<ProxyViewState, BaseUiEvent>(ProxyViewState.DEFAULT) {

    /**
     * Catches any exception thrown in the launched load, including from either fetch, so the
     * screen shows an error rather than staying in loading.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG).e(throwable)
        setError()
    }

    /**
     * UI events have no effect; state changes only come from the load started in init.
     */
    override fun onUiEvent(event: BaseUiEvent) {
        // ignore
    }

    init {
        // Runs once per ViewModel instance, so the navigation decision is made only when it is
        // created.
        checkForSmartAccessAccount()
    }

    private fun checkForSmartAccessAccount() {
        // Clears any earlier error or navigation target before the new load starts.
        setLoading()
        viewModelScope.launch(exceptionHandler) {
            // Awaiting each async right away runs the two fetches one after another; a null
            // account list is treated as empty.
            val accounts = async { accountsModel.getAllAccounts().orEmpty() }.await()

            val customerAddresses = async { getAddresses() }.await().addresses

            // Postal check first then home
            val address = customerAddresses.firstOrNull{ address -> address.usages.any{
                    type-> type.type == AddressType.Postal }
            } ?: customerAddresses.firstOrNull{ address -> address.usages.any{
                    type-> type.type == AddressType.Home }
            }

            // Every combination of no accounts, no smart access account and no address leads to
            // one target, so the state never stays loading after a successful fetch.
            if (accounts.isEmpty() && address == null) {
                // No account and no address then take to new address
                setNavigationState(ProxyNavigationState.NavigateToDebitMasterCardNewAddressScreen)
            } else if (accounts.isEmpty() && address != null) {
                // no account but address then take to default address
                setNavigationState(
                    ProxyNavigationState.NavigateToDebitMasterCardDefaultAddressScreen(
                        address = address
                    )
                )
            } else if (accounts.isNotEmpty() && !hasSmartAccessAccount() && address == null) {
                // account and no smart access account but no address then take to new address
                setNavigationState(ProxyNavigationState.NavigateToDebitMasterCardNewAddressScreen)
            } else if (accounts.isNotEmpty() && !hasSmartAccessAccount() && address != null) {
                // account and no smart access account but address then take to default address
                setNavigationState(
                    ProxyNavigationState.NavigateToDebitMasterCardDefaultAddressScreen(
                        address = address
                    )
                )
            } else if (accounts.isNotEmpty() && hasSmartAccessAccount()){
                // account and smart access account then take to proxy option screen
                setNavigationState(
                    ProxyNavigationState.NavigateToDebitMasterCardOptionScreen(
                        address = address
                    )
                )
            }
        }
    }

    /**
     * Asks the accounts model each time it is called, apart from the fetched account list.
     */
    private fun hasSmartAccessAccount() = accountsModel.getSmartAccessAccount() != null

    private fun setError() = updateViewState { it.copy(isError = true, isLoading = false, proxyNavigationState = null) }

    private fun setLoading() = updateViewState {
        it.copy(
            isLoading = true,
            isError = false,
            proxyNavigationState = null
        )
    }

    /**
     * Clears loading and error together with the new target, so the view sees one consistent
     * state.
     */
    private fun setNavigationState(navigationState: ProxyNavigationState) = updateViewState {
        it.copy(
            isLoading = false,
            isError = false,
            proxyNavigationState = navigationState
        )
    }
}
