/*
 * Wallet lifecycle states from uninitialized to ready, suspended or revoked.
 */
package com.fenletra.digitalwallet.tapandpay.business.model

enum class WalletState {
    NOT_INITIALIZED,
    INITIALIZING,
    INITIALIZED,
    READY,
    SUSPENDED,
    REVOKED,
    READY_UPGRADE_IN_PROGRESS
}
