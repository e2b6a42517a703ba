/*
 * Declares two boolean checks that callers query to choose onboarding behaviour.
 */
package com.fenletra.netbank.ui.zpoonboarding.switches

interface ZeroProductOnboardingSwitch {
    fun isZPOEnabled(): Boolean
    fun getSkipIdvFlow(): Boolean
}
