/*
 * Exposes the feature switch that decides whether the instalment finance app-link screen loads or
 * shows as not supported.
 */
package com.fenletra.netbank.ui.instalmentfinance.switches

interface InstalmentFinanceSwitch {
    fun isInstalmentFinanceMerchantAuthApplinkSwitchEnabled(): Boolean
}
