/*
 * Boolean query that ViewStatementSwitchManager forwards through isCreditCardSpendTrackerEnabled.
 */
package com.fenletra.managecreditcard.statements.ui.flag

interface CreditCardSpendTrackerSwitch {

    fun isCreditCardSpendTrackerEnabled(): Boolean
}
