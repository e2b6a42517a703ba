/*
 * Declares tokenisation state: provisioning, seen onboarding and compliance messages, cloud-pay
 * library initialisation status, NFC, and default-payment-app checks. Most queries pair with a
 * set- or mark- method. NFC and default-app checks have no setter.
 */
package com.fenletra.netbank.feature.tokenisation.utils

import com.fenletra.netbank.feature.tokenisation.enums.CardholderVerificationMethod

interface TokenisationUtilsInterface {
    /**
     * Declared read-only. The interface changes it only through the increment and reset methods
     * below.
     */
    val timesPaidWithWrongMethod: Int

    fun hasProvisioned(): Boolean

    fun hasSeenComplianceMessage(): Boolean

    fun hasSeenL3Onboarding(): Boolean

    /**
     * Queried per CVM, but set through three separate methods, one each for wake, app and unlock.
     */
    fun hasSeenL4OnboardingForCvm(cvm: CardholderVerificationMethod): Boolean

    fun hasShownCloudLibray18InvalidNotification(): Boolean

    fun hasFenleTraSetAsDefaultPaymentApp(applicationClass: Class<*>): Boolean

    fun isCloudPayLibrary18ValidInitialisation(): Boolean

    fun isNfcEnabled(): Boolean

    fun setHasProvisionedTrue()

    fun setHasProvisionedFalse()

    fun setHasSeenComplianceMessageTrue()

    fun setHasSeenWakeAndTapL4OnboardingTrue()

    fun setHasSeenAppAndTapL4OnboardingTrue()

    fun setHasSeenUnlockAndTapL4OnboardingTrue()

    fun markCloudPayLibrary18ValidInitialisation()

    fun markShownCloudPayLibrary18InvalidNotification()

    fun setL3OnboardingSeen()

    /**
     * Increments the 'times paid with the wrong method' by one.
     */
    fun incrementTimesPaidWithWrongMethod()

    /**
     * Resets 'times paid with the wrong method' to 0.
     */
    fun resetTimesPaidWithWrongMethod()

    fun clear()
}
