package com.fenletra.netbank.ui.digitalidentity.featureflag

/**
 * Retrieves information about the state of various feature flags related to digital identity verification.
 */
interface DigitalIdentityVerificationSwitch {

    /**
     * @return Whether the Digital Identity Verification switch is enabled.
     */
    fun isDigitalIdentityVerificationSwitchEnabled(): Boolean

    /**
     * @return Whether the KIT feature flag is enabled or not
     */
    fun isKitSwitchEnabled(): Boolean
}
