/*
 * PIN screen callbacks plus the shared four-digit length limit that PinBaseActivity applies to its
 * pin field set.
 */
package com.fenletra.netbank.ui.newtodigital.view

import com.fenletra.netbank.base.BaseMvpView

interface PinBaseView : BaseMvpView {
  companion object {
    const val PIN_SIZE_MAX = 4
  }

  fun resetPin()
  fun setPin(pin: String?)
  fun showPinNotMatchingError()
  fun showPinMissingError()
  fun showGenericPinError()
  fun showSkipDialog()
}
