package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model

/**
 * Enumerates the two user flows, origination and registration.
 */
enum class UserFlow {
    ORIGINATION, REGISTRATION
}
