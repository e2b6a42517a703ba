/*
 * Exposes whether feedback on the business profile dashboard is enabled.
 */
package com.fenletra.profileswitching.business.api

interface BusinessProfileSwitch {
    val isBusinessProfileDashboardFeedbackEnabled: Boolean
}
