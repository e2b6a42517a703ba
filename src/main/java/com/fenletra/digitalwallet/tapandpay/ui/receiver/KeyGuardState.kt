package com.fenletra.digitalwallet.tapandpay.ui.receiver

/**
 * Enum used to represent possible device states.
 */
enum class KeyGuardState {

    /**
     * [UNAVAILABLE] is used to represent a situation where device keyguard is not available.
     */
    UNAVAILABLE,

    /**
     * [LOCKED] is used to represent a situation where device keyguard is set and locked.
     */
    LOCKED,

    /**
     * [UNLOCKED] is used to represent a situation where device keyguard is available and unlocked.
     */
    UNLOCKED
}
