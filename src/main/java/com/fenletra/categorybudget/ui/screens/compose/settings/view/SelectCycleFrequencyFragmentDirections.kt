/*
 * Provides the one navigation action from the frequency picker to the start-date step, carrying a
 * Frequency and an optional reset date. SelectCycleFrequencyFragment calls the companion function
 * with a mapped frequency and a null reset date. The private action class turns both into a Bundle
 * only when arguments is read.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.categorybudget.ui.R
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import java.io.Serializable

class SelectCycleFrequencyFragmentDirections private constructor() {
  companion object {
    @JvmStatic
    fun actionSelectCycleFrequencyToSetLimitStartDate(frequency: Frequency,
        resetDate: String?): NavDirections = ActionSelectCycleFrequencyToSetLimitStartDate(frequency,
        resetDate)
  }

  private data class ActionSelectCycleFrequencyToSetLimitStartDate(
    val frequency: Frequency,
    val resetDate: String?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_selectCycleFrequency_to_setLimitStartDate

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Frequency is stored as Parcelable if its class implements it, otherwise as Serializable.
        // If it is neither, reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Frequency::class.java)) {
          result.putParcelable("frequency", this.frequency as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Frequency::class.java)) {
          result.putSerializable("frequency", this.frequency as Serializable)
        } else {
          throw UnsupportedOperationException(Frequency::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("resetDate", this.resetDate)
        return result
      }
  }
}
