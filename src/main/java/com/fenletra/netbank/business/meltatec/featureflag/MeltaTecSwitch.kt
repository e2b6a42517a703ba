package com.fenletra.netbank.business.meltatec.featureflag

/**
 * Feature switches read before MeltaTec behaviour runs.
 */
interface MeltaTecSwitch {
    fun isMeltaTecEnabled(): Boolean
    fun isMeltaTecPrivacyConsentEnabled(): Boolean
}
