/*
 * Navigation targets; only the default-address target requires a non-null address.
 */
package com.fenletra.smartaccess.ui.contract

import com.fenletra.netbank.business.productorigination.model.Address

interface ProxyNavigationState {

    data object NavigateToDebitMasterCardNewAddressScreen : ProxyNavigationState

    data class NavigateToDebitMasterCardDefaultAddressScreen(val address: Address) : ProxyNavigationState

    /**
     * Address may be null, unlike the default-address target.
     */
    data class NavigateToDebitMasterCardOptionScreen(val address: Address?) : ProxyNavigationState
}
