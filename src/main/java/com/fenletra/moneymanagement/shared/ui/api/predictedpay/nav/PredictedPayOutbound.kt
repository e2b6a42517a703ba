package com.fenletra.moneymanagement.shared.ui.api.predictedpay.nav

import android.content.Intent

/**
 * Fea interface to expose navigation functionality.
 *
 * Currently, there are two functions for navigating to the settings screens for Predicted Pay products.
 */
interface PredictedPayOutbound {

    /**
     * Creates an intent to navigate to the Cycle settings screen from the Custom Cycle Banner
     */
    fun createCycleSettingsIntent(): Intent

    /**
     * Creates an intent to navigate to the Reset Cycle Date screen.
     *
     * @param frequency Cycle frequency.
     * @param bannerSource Banner source type Predicted Pay card banner source type.
     */
    fun createSetCycleResetDateIntent(frequency: String, bannerSource: String? = null): Intent?
}
