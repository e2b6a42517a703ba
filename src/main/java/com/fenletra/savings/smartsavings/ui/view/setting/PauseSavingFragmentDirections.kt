/*
 * Builds the navigation request from the pause-saving screen to its confirm step, carrying a
 * subtitle and a pause date as string arguments.
 */
package com.fenletra.savings.smartsavings.ui.view.setting

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.savings.smartsavings.ui.AppResources

class PauseSavingFragmentDirections private constructor() {
  private data class ActionPauseSavingToConfirm(
    val subtitle: String,
    val pauseDate: String
  ) : NavDirections {
    override val actionId: Int = AppResources.ViewIds.action_pauseSaving_to_confirm

    override val arguments: Bundle
      get() {
        // A new Bundle is made on each read of arguments, and the values sit only under the exact
        // keys "subtitle" and "pauseDate".
        val result = Bundle()
        result.putString("subtitle", this.subtitle)
        result.putString("pauseDate", this.pauseDate)
        return result
      }
  }

  companion object {
    fun actionPauseSavingToConfirm(subtitle: String, pauseDate: String): NavDirections =
        ActionPauseSavingToConfirm(subtitle, pauseDate)
  }
}
