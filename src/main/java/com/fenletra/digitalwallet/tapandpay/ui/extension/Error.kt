/*
 * Maps CP client errors onto WalletError and classifies them; both checks treat ALREADY_STARTED as
 * success. For example, ERROR_NOT_INITIALIZED maps to itself, isError gives true and isStarted
 * gives false.
 */
package com.fenletra.digitalwallet.tapandpay.ui.extension

import com.fenletra.digitalwallet.tapandpay.business.model.WalletError
import com.melnerio.android.cpclient.CPError

internal val CPError.toWalletError: WalletError get() {
  return when (this) {
    CPError.ERROR_NONE -> WalletError.ERROR_NONE
    CPError.ERROR_ALREADY_STARTED -> WalletError.ERROR_ALREADY_STARTED
    CPError.ERROR_NOT_INITIALIZED -> WalletError.ERROR_NOT_INITIALIZED
    else -> WalletError.ERROR_GENERAL
  }
}

internal fun CPError.isError(): Boolean {
  return this != CPError.ERROR_NONE && this != CPError.ERROR_ALREADY_STARTED
}

internal fun WalletError.isStarted(): Boolean {
  return this == WalletError.ERROR_NONE || this == WalletError.ERROR_ALREADY_STARTED
}
