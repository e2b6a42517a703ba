/*
 * Builds the two navigation actions that leave the repayment selector, one to an error page and
 * one to a payment receipt. Each companion factory wraps its arguments in a private data class.
 * That class's actionId names the graph action, and its arguments getter packs the values into a
 * new Bundle on every read. The private constructor leaves the companion factories as the only
 * entry point.
 */
package com.fenletra.buynowpaylater.ui.paynow.repaymentselector

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.api.navigation.PayNowResultArgs
import java.io.Serializable

class RepaymentSelectorFragmentDirections private constructor() {
  companion object {
    /**
     * When a caller omits shouldRefreshAccount, it defaults to true and is stored under that key.
     */
    fun actionRepaymentBuilderToErrorPage(
      accountNumber: String?,
      errorCause: String?,
      salesProductId: String?,
      shouldRefreshAccount: Boolean = true,
    ): NavDirections = ActionRepaymentBuilderToErrorPage(accountNumber, errorCause, salesProductId,
        shouldRefreshAccount)

    fun actionRepaymentBuilderToPaymentReceipt(result: PayNowResultArgs): NavDirections =
        ActionRepaymentBuilderToPaymentReceipt(result)
  }

  private data class ActionRepaymentBuilderToErrorPage(
    val accountNumber: String?,
    val errorCause: String?,
    val salesProductId: String?,
    val shouldRefreshAccount: Boolean = true,
  ) : NavDirections {
    override val actionId: Int = R.id.action_repaymentBuilder_to_errorPage

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Null strings are still written under their keys.
        result.putString("accountNumber", this.accountNumber)
        result.putBoolean("shouldRefreshAccount", this.shouldRefreshAccount)
        result.putString("errorCause", this.errorCause)
        result.putString("salesProductId", this.salesProductId)
        return result
      }
  }

  private data class ActionRepaymentBuilderToPaymentReceipt(
    val result: PayNowResultArgs,
  ) : NavDirections {
    override val actionId: Int = R.id.action_repaymentBuilder_to_paymentReceipt

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class rather than the value, so PayNowResultArgs alone
        // picks the branch: Parcelable goes in through putParcelable and Serializable through
        // putSerializable. Any other type throws whenever arguments is read.
        if (Parcelable::class.java.isAssignableFrom(PayNowResultArgs::class.java)) {
          result.putParcelable("result", this.result as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayNowResultArgs::class.java)) {
          result.putSerializable("result", this.result as Serializable)
        } else {
          throw UnsupportedOperationException(PayNowResultArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
