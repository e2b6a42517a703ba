/*
 * Reduces the keyguard to three states, giving UNAVAILABLE when no secure lock is set even if the
 * screen is locked.
 */
package com.fenletra.digitalwallet.tapandpay.ui.extension

import android.app.KeyguardManager
import com.fenletra.digitalwallet.tapandpay.ui.receiver.KeyGuardState

internal fun KeyguardManager.getState(): KeyGuardState = with(this) {
  if (isKeyguardSecure.not()) KeyGuardState.UNAVAILABLE
  else if (isKeyguardLocked) KeyGuardState.LOCKED
  else KeyGuardState.UNLOCKED
}
