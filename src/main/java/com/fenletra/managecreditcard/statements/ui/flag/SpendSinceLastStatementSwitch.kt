/*
 * Boolean query that ViewStatementSwitchManager forwards through isSpendSinceLastStatementEnabled.
 */
package com.fenletra.managecreditcard.statements.ui.flag

interface SpendSinceLastStatementSwitch {

    fun isSpendSinceLastStatementEnabled(): Boolean
}
