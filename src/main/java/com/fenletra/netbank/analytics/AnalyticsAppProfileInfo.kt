/*
 * Keeps the app-wide current profile state and the label each state reports; null means no state
 * has been set.
 */
package com.fenletra.netbank.analytics

object AnalyticsAppProfileInfo {
    enum class AppProfileState(val analyticsValue: String) {
        // map state to analytics label
        NO_PROFILE("personal-profile"),
        PERSONAL_PROFILE("personal-profile"),
        BUSINESS_PROFILE("business-profile")
    }

    @JvmStatic
    var currentProfileState: AppProfileState? = null
}
