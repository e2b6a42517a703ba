/*
 * Declares two boolean checks and a boolean property for credit card switch.
 */
package com.fenletra.netbank.feature.cards

interface CreditCardSwitchFeatureSwitch {
    fun isNativeCreditCardSwitchFeatureSwitchEnabled(): Boolean
    fun isInCreditCardSwitchPilotGroup(): Boolean
    val shouldShowCreditCardSwitchExperience: Boolean
}
