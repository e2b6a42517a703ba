package com.fenletra.businessinsights.ui.insights.viewmodel

import com.fenletra.core.viewmodel.Intention

/**
 * OnDestroy clears the cached merchant flag so the next customer tab click fetches it again.
 */
sealed interface InsightTabsHostIntention : Intention {

    /**
     * Intention defining a clear merchant eligibility flag
     */
    data object OnDestroy : InsightTabsHostIntention

    /**
     * Intention defining a customer tab click event
     */
    data object OnCustomerTabClick : InsightTabsHostIntention
}
