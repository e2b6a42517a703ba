/*
 * Exposes one read-only boolean switch whose value implementations supply.
 */
package com.fenletra.savings.smartsavings.business

interface SmartSavingSwitch {
    val isShowTransactionTileEnabledInPausedState: Boolean
}
