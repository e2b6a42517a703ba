/*
 * Builds the NavDirections for the navigation actions that leave the interim QR entry screen. Each
 * companion factory wraps its argument in a private data class. That class's actionId picks the
 * navigation action, and its arguments getter builds a new Bundle on every read, which the
 * navigation component hands to the destination.
 */
package com.fenletra.qrcardless.ui.view.common

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.qrcardless.ui.R

class QrInterimEntryFragmentDirections private constructor() {
  private data class NavigateToQrDeposit(
    val closeaction: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.navigateToQrDeposit

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null closeaction is still written, so the "closeaction" key is always present,
        // possibly with a null value.
        result.putString("closeaction", this.closeaction)
        return result
      }
  }

  private data class NavigateToQrWithdrawal(
    val closeaction: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.navigateToQrWithdrawal

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("closeaction", this.closeaction)
        return result
      }
  }

  private data class NavigateToEmptyAndResultMessage(
    val isApiFailure: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.navigateToEmptyAndResultMessage

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The "isApiFailure" key is always present and is false unless the caller passes true.
        result.putBoolean("isApiFailure", this.isApiFailure)
        return result
      }
  }

  companion object {
    fun navigateToQrDeposit(closeaction: String? = null): NavDirections =
        NavigateToQrDeposit(closeaction)

    fun navigateToQrWithdrawal(closeaction: String? = null): NavDirections =
        NavigateToQrWithdrawal(closeaction)

    fun navigateToEmptyAndResultMessage(isApiFailure: Boolean = false): NavDirections =
        NavigateToEmptyAndResultMessage(isApiFailure)
  }
}
