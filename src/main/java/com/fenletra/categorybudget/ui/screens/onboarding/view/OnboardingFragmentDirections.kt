/*
 * Builds the navigation actions that leave the onboarding flow. Two are plain actions that carry
 * no arguments. The third moves from the limit start date step to category selection and carries a
 * Frequency and a flag. Each companion function returns a NavDirections whose action id comes from
 * this module's R resources, ready to pass to a NavController.
 */
package com.fenletra.categorybudget.ui.screens.onboarding.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.categorybudget.ui.R
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import java.io.Serializable

class OnboardingFragmentDirections private constructor() {
  private data class ActionSetLimitStartDateToSelectCategory(
    val frequency: Frequency,
    val isFromNewOnboardingNavPath: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_setLimitStartDate_to_selectCategory

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Decides how to store frequency by checking at run time whether Frequency is Parcelable,
      // and otherwise whether it is Serializable. A Kotlin enum type would land in the second
      // branch. Any other type throws here, when arguments is read.
      if (Parcelable::class.java.isAssignableFrom(Frequency::class.java)) {
        result.putParcelable("frequency", this.frequency as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Frequency::class.java)) {
        result.putSerializable("frequency", this.frequency as Serializable)
      } else {
        throw UnsupportedOperationException(Frequency::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isFromNewOnboardingNavPath", this.isFromNewOnboardingNavPath)
      return result
    }
  }

  companion object {
    fun actionOnboardingToInfoPageOne(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboarding_to_infoPageOne)

    fun actionOnboardingToSetLimitFrequency(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboarding_to_setLimitFrequency)

    fun actionSetLimitStartDateToSelectCategory(
      frequency: Frequency,
      isFromNewOnboardingNavPath: Boolean = false
    ): NavDirections = ActionSetLimitStartDateToSelectCategory(frequency, isFromNewOnboardingNavPath)
  }
}
