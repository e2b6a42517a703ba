/*
 * A single yes-or-no check for whether SurePay onboarding is enabled.
 */
package com.fenletra.surepay.business.featureflagging

interface SurePaySwitch {
    fun isSurePayOnboardingEnabled(): Boolean
}
