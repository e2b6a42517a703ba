/*
 * Forwards account and card clearing to the injected CustomerInfo, adding no logic of its own.
 */
package com.fenletra.netbank.feature.cli.utils

import com.fenletra.netbank.domain.CustomerInfo

class CreditLimitCustomerManager(private val customerInfo: CustomerInfo) {

    fun clearAccounts() {
        customerInfo.clearAccounts()
    }

    fun clearCards() {
        customerInfo.clearCards()
    }

}
