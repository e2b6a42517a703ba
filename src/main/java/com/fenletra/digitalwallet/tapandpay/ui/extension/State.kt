/*
 * Converts authentication and client states between business and CP client types, and decides when
 * the wallet counts as started and when a payment counts as authenticated.
 */
package com.fenletra.digitalwallet.tapandpay.ui.extension

import com.fenletra.digitalwallet.tapandpay.business.model.WalletAuthenticationState
import com.fenletra.digitalwallet.tapandpay.business.model.WalletState
import com.fenletra.digitalwallet.tapandpay.ui.receiver.KeyGuardState
import com.fenletra.digitalwallet.tapandpay.ui.receiver.PaymentAuthorizationState
import com.fenletra.digitalwallet.tapandpay.ui.receiver.ScreenState
import com.melnerio.android.cpclient.CPClient

/**
 * Local authentication is reported to the library as OS-pattern authentication.
 */
internal val WalletAuthenticationState.toCpEndUserAuthenticationState
  : CPClient.CPEndUserAuthenticationState get() {
  return when (this) {
    WalletAuthenticationState.NOT_AUTHENTICATED -> CPClient.CPEndUserAuthenticationState.NOT_AUTHENTICATED
    WalletAuthenticationState.LOCALLY_AUTHENTICATED -> CPClient.CPEndUserAuthenticationState.LOCALLY_AUTHENTICATED_OS_PATTERN
  }
}

internal val CPClient.ClientState.toWalletState: WalletState get() {
  return when (this) {
    CPClient.ClientState.INITIALIZED -> WalletState.INITIALIZED
    CPClient.ClientState.NOT_INITIALIZED -> WalletState.NOT_INITIALIZED
    CPClient.ClientState.INITIALIZING -> WalletState.INITIALIZING
    CPClient.ClientState.READY -> WalletState.READY
    CPClient.ClientState.SUSPENDED -> WalletState.SUSPENDED
    CPClient.ClientState.REVOKED -> WalletState.REVOKED
    CPClient.ClientState.READY_UPGRADE_IN_PROGRESS -> WalletState.READY_UPGRADE_IN_PROGRESS
  }
}

/**
 * Only READY and READY_UPGRADE_IN_PROGRESS count as started; INITIALIZED or INITIALIZING give
 * false.
 */
internal fun WalletState.isStarted(): Boolean {
  return this == WalletState.READY || this == WalletState.READY_UPGRADE_IN_PROGRESS
}

// below the default payment app will override the keyguard state check
internal fun PaymentAuthorizationState.isAuthenticated(): Boolean {
  // With the screen ON and the keyguard UNAVAILABLE, the result is false unless overridden, since
  // only UNLOCKED qualifies; with the override set, a screen that is OFF still gives true.
  return isDefaultPaymentAppOverridden ||
      (screenState == ScreenState.ON && keyGuardState == KeyGuardState.UNLOCKED)
}
