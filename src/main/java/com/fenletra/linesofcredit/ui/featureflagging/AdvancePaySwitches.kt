/*
 * Supplies one boolean that implementers use to gate the limit reduction and close feature.
 */
package com.fenletra.linesofcredit.ui.featureflagging

interface AdvancePaySwitches {
    fun isAdvancesAndOverdraftsLimitReductionAndCloseEnabled() : Boolean
}
