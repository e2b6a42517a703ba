/*
 * Provides the navigation action that leads from the order receipt screen to the error screen. The
 * action is reachable only through the companion factory, because both the constructor and the
 * action class are private. Each read of arguments builds a new Bundle holding the ErrorArguments
 * value under "errorArgument". The value is stored as Parcelable if its class implements that,
 * else as Serializable, and UnsupportedOperationException is thrown otherwise.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.investmenttrading.R
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorArguments
import java.io.Serializable

public class OrderReceiptComposeFragmentDirections private constructor() {
  /**
   * As a data class, two actions that wrap equal ErrorArguments compare equal and share a hash
   * code.
   */
  private data class ActionOrderReceiptFragmentToErrorFragment(
    public val errorArgument: ErrorArguments
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_orderReceiptFragment_to_errorFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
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

  public companion object {
    public fun actionOrderReceiptFragmentToErrorFragment(errorArgument: ErrorArguments):
        NavDirections = ActionOrderReceiptFragmentToErrorFragment(errorArgument)
  }
}
