/*
 * Maps the tap style chosen in the UI onto the stored cardholder verification method by name; the
 * when has no else, so each TapStyle must have its own case.
 */
package com.fenletra.digitalwallet.tapandpay.ui.extension

import com.fenletra.digitalwallet.tapandpay.data.repository.model.CardholderVerificationMethod
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.TapStyle

internal fun TapStyle.getToCardHolderVerificationMethod(): CardholderVerificationMethod {
  return when (this) {
    TapStyle.WAKE_AND_TAP -> CardholderVerificationMethod.WAKE_AND_TAP
    TapStyle.UNLOCK_AND_TAP -> CardholderVerificationMethod.UNLOCK_AND_TAP
    TapStyle.APP_AND_TAP -> CardholderVerificationMethod.APP_AND_TAP
  }
}
