/*
 * Builds the navigation action that leads from the order pad proxy screen to the error screen. The
 * action carries one ErrorArguments value. The class and its action type are private, so callers
 * reach the action only through the companion factory. Each read of arguments builds a new Bundle
 * that stores the value under "errorArgument".
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.investmenttrading.R
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorArguments
import java.io.Serializable

class OrderPadProxyFragmentDirections private constructor() {
  private data class ActionToErrorFragment(
    public val errorArgument: ErrorArguments
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_errorFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is made on the class, not the instance, so every call takes the same branch.
        // Parcelable wins when the class implements both interfaces.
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
    public fun actionToErrorFragment(errorArgument: ErrorArguments): NavDirections =
        ActionToErrorFragment(errorArgument)
  }
}
