/*
 * Builds NavDirections for two navigation actions, deposit and withdrawal. The private constructor
 * blocks instantiation, so callers use the companion factories, which wrap the optional
 * closeaction string in a private data class. A navigation call reads actionId to choose the
 * action and arguments for its Bundle.
 */
package com.fenletra.qrcardless.ui.view.common

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.qrcardless.ui.R

class QrCardlessSplashFragmentDirections private constructor() {
  private data class NavigateToQRCardlessDeposit(
    val closeaction: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.navigateToQRCardlessDeposit

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is written even when closeaction is null, so the destination finds the key
        // mapped to null rather than missing. A new Bundle is built on every read of arguments.
        result.putString("closeaction", this.closeaction)
        return result
      }
  }

  private data class NavigateToQRCardlessWithdrawal(
    val closeaction: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.navigateToQRCardlessWithdrawal

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("closeaction", this.closeaction)
        return result
      }
  }

  companion object {
    fun navigateToQRCardlessDeposit(closeaction: String? = null): NavDirections =
        NavigateToQRCardlessDeposit(closeaction)

    fun navigateToQRCardlessWithdrawal(closeaction: String? = null): NavDirections =
        NavigateToQRCardlessWithdrawal(closeaction)
  }
}
