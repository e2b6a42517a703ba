/*
 * Builds the navigation directions for the two ways out of the review-order screen: to the order
 * receipt and to the error screen. The outer class cannot be constructed, so the companion
 * functions are the only entry points. Each returns a NavDirections whose actionId names the
 * navigation action and whose arguments getter packs its single argument into a Bundle under a
 * fixed key, which the destination must read back under the same key.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.investmenttrading.R
import com.fenletra.netbank.ui.investmenttrading.model.OrderReceiptArguments
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorArguments
import java.io.Serializable

class ReviewOrderComposeFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal arguments compare equal.
   */
  private data class ActionReviewOrderFragmentToOrderReceiptFragment(
    val orderReceiptArguments: OrderReceiptArguments
  ) : NavDirections {
    override val actionId: Int = R.id.action_reviewOrderFragment_to_orderReceiptFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class rather than the runtime value, so the same branch is
        // taken on every call. Parcelable is checked first, so a type implementing both interfaces
        // is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OrderReceiptArguments::class.java)) {
          result.putParcelable("orderReceiptArguments", this.orderReceiptArguments as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderReceiptArguments::class.java)) {
          result.putSerializable("orderReceiptArguments", this.orderReceiptArguments as
              Serializable)
        } else {
          throw UnsupportedOperationException(OrderReceiptArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A new Bundle is built on each read of arguments, so callers never share one instance.
        return result
      }
  }

  private data class ActionReviewOrderFragmentToErrorFragment(
    val errorArgument: ErrorArguments
  ) : NavDirections {
    /**
     * Shares the key-and-type pattern of the receipt action but stores its value under the key
     * "errorArgument".
     */
    override val actionId: Int = R.id.action_reviewOrderFragment_to_errorFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ErrorArguments::class.java)) {
          result.putParcelable("errorArgument", this.errorArgument as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorArguments::class.java)) {
          result.putSerializable("errorArgument", this.errorArgument as Serializable)
        } else {
          throw UnsupportedOperationException(ErrorArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionReviewOrderFragmentToOrderReceiptFragment(orderReceiptArguments: OrderReceiptArguments): NavDirections =
        ActionReviewOrderFragmentToOrderReceiptFragment(orderReceiptArguments)

    /**
     * Returned as the NavDirections interface, so callers only see actionId and arguments.
     */
    public fun actionReviewOrderFragmentToErrorFragment(errorArgument: ErrorArguments): NavDirections = ActionReviewOrderFragmentToErrorFragment(errorArgument)
  }
}
