/*
 * Models the navigation a banner can leave pending: either the cycle-settings reset-date screen or
 * a deep link.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel

sealed interface PendingNavigation {
    data class CycleSettingsResetDate(
        val frequencyString: String,
        val bannerSourceString: String?
    ) : PendingNavigation

    data class DeepLink(
        val link: String
    ) : PendingNavigation
}
