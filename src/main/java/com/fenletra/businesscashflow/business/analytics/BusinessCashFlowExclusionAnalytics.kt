/*
 * Analytics hook for the exclusion toggle whose default body does nothing.
 */
package com.fenletra.businesscashflow.business.analytics

interface BusinessCashFlowExclusionAnalytics {
    fun trackExclusionToggleChanged(excluded: Boolean) {}
}
