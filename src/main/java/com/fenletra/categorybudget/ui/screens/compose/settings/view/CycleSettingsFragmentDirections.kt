/*
 * Builds the navigation actions available from the cycle settings screen. Two actions carry no
 * arguments and wrap only a resource id. The start-date action keeps a Frequency and an optional
 * reset date, and packs them into a Bundle only when navigation reads its arguments. The private
 * constructor leaves the companion functions as the only entry points.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.categorybudget.ui.R
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import java.io.Serializable

class CycleSettingsFragmentDirections private constructor() {
  companion object {
    @JvmStatic
    fun actionCycleSettingsToSelectCycleFrequency(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cycleSettings_to_selectCycleFrequency)

    @JvmStatic
    fun actionCylesSttingsToSetLimitStartDate(frequency: Frequency,
        resetDate: String?): NavDirections = ActionCylesSttingsToSetLimitStartDate(frequency,
        resetDate)

    @JvmStatic
    fun actionCycleSettingsToAccountPreferences(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cycleSettings_to_accountPreferences)
  }

  /**
   * As a data class, two actions with an equal frequency and resetDate compare equal.
   */
  private data class ActionCylesSttingsToSetLimitStartDate(
    val frequency: Frequency,
    val resetDate: String?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_cylesSttings_to_setLimitStartDate

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The Frequency class is checked at runtime, preferring Parcelable and then Serializable.
        // Any other type throws when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(Frequency::class.java)) {
          result.putParcelable("frequency", this.frequency as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Frequency::class.java)) {
          result.putSerializable("frequency", this.frequency as Serializable)
        } else {
          throw UnsupportedOperationException(Frequency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null resetDate is written under its key as a null string rather than being omitted.
        result.putString("resetDate", this.resetDate)
        return result
      }
  }
}
