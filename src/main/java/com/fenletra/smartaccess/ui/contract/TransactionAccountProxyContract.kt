/*
 * Holds view state with loading and error flags and an optional navigation state, which DEFAULT
 * leaves null with both flags false.
 */
package com.fenletra.smartaccess.ui.contract

import com.fenletra.core.viewmodel.ViewState

interface TransactionAccountProxyContract {

    data class ProxyViewState(
        val isLoading: Boolean,
        val isError: Boolean,
        val proxyNavigationState: ProxyNavigationState?
    ) : ViewState {

        companion object {
            val DEFAULT = ProxyViewState(
                isLoading = false,
                isError = false,
                proxyNavigationState = null
            )
        }
    }
}
