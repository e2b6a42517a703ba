/*
 * Declares two read-only Boolean flags for implementations to supply; it holds no logic.
 */
package com.fenletra.savings.smartsavings.ui

interface IntelligentSavingSwitch {

    val isISMoneyPlanEntryPointEnabled: Boolean
    val isFeedbackEnabledForSmartSavings: Boolean
}
