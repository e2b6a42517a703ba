/*
 * Builds the navigation action from the payment confirmation screen to the payment receipt screen.
 * The action packs the receipt data and the friction flag into its argument Bundle.
 */
package com.fenletra.netbank.ui.payments.paymentconfirmation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.payments.R
import com.fenletra.netbank.ui.payments.receipt.PaymentReceiptData
import java.io.Serializable

class PaymentConfirmationFragmentDirections private constructor() {
  /**
   * Each read of arguments builds a new Bundle. receiptData goes under "receiptData", with
   * Parcelable preferred over Serializable, and the flag is always written.
   */
  private data class ActionPaymentConfirmationToPaymentReceipt(
      val receiptData: PaymentReceiptData,
      val isIntelligentFrictionCompleted: Boolean = false,
  ) : NavDirections {
    /**
     * The navigation controller looks up this action id in the navigation graph.
     */
    override val actionId: Int = R.id.actionPaymentConfirmationToPaymentReceipt

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PaymentReceiptData::class.java)) {
        result.putParcelable("receiptData", this.receiptData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentReceiptData::class.java)) {
        result.putSerializable("receiptData", this.receiptData as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentReceiptData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isIntelligentFrictionCompleted", this.isIntelligentFrictionCompleted)
      return result
    }
  }

  companion object {
    /**
     * This is the only way to obtain the action, because both the data class and the outer
     * constructor are private. Callers receive it typed as NavDirections.
     */
    fun actionPaymentConfirmationToPaymentReceipt(receiptData: PaymentReceiptData,
        isIntelligentFrictionCompleted: Boolean = false): NavDirections =
        ActionPaymentConfirmationToPaymentReceipt(receiptData, isIntelligentFrictionCompleted)
  }
}
