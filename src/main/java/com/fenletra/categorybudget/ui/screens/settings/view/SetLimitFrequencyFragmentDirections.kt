/*
 * Builds the navigation action from the frequency screen to the start-date screen. The factory
 * wraps the frequency and an optional reset date in a private NavDirections, and the navigation
 * component reads its action id and argument bundle. A new bundle is built on each read of
 * arguments.
 */
package com.fenletra.categorybudget.ui.screens.settings.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.categorybudget.ui.R
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import java.io.Serializable

class SetLimitFrequencyFragmentDirections private constructor() {
    private data class ActionSetLimitFrequencyToSetLimitStartDate(
        val frequency: Frequency,
        val resetDate: String?
    ) :
        NavDirections {
        override val actionId: Int = R.id.action_setLimitFrequency_to_setLimitStartDate

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Frequency is stored as a Parcelable if its class implements that. Otherwise it
                // is stored as a Serializable, the branch an enum type would take.
                if (Parcelable::class.java.isAssignableFrom(Frequency::class.java)) {
                    result.putParcelable("frequency", this.frequency as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Frequency::class.java)) {
                    result.putSerializable("frequency", this.frequency as Serializable)
                } else {
                    // The failure appears only when arguments are read during navigation, not when
                    // the action is created.
                    throw UnsupportedOperationException(
                        Frequency::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A null resetDate is still put under its key as a null string.
                result.putString("resetDate", this.resetDate)
                return result
            }
    }

    companion object {
        fun actionSetLimitFrequencyToSetLimitStartDate(
            frequency: Frequency,
            resetDate: String?
        ): NavDirections =
            ActionSetLimitFrequencyToSetLimitStartDate(frequency, resetDate)
    }
}
