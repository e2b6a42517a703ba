/*
 * Boolean query that ViewStatementSwitchManager forwards through isRemainingToPayEnabled.
 */
package com.fenletra.managecreditcard.statements.ui.flag

interface RemainingToPaySwitch {

    fun isRemainingToPayEnabled(): Boolean
}
