/*
 * Builds the navigation directions the settings screen uses to reach its three destinations. The
 * constructor is private, so the companion's factory functions are the only way to get them. The
 * frequency and account-preferences actions carry only an action ID. The start-date action returns
 * a private data class that packs the chosen frequency and the reset date into a Bundle when its
 * arguments are read.
 */
package com.fenletra.categorybudget.ui.screens.settings.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.categorybudget.ui.R
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import java.io.Serializable

class SettingsFragmentDirections private constructor() {

    public companion object {
        public fun actionSettingsToSetLimitFrequency(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settings_to_setLimitFrequency)

        public fun actionSettingsToSetLimitStartDate(frequency: Frequency, resetDate: String?):
                NavDirections = ActionSettingsToSetLimitStartDate(frequency, resetDate)

        public fun actionSettingsToAccountPreferences(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settings_to_accountPreferences)
    }

    private data class ActionSettingsToSetLimitStartDate(
        public val frequency: Frequency,
        public val resetDate: String?,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_settings_to_setLimitStartDate

        /**
         * A new Bundle is built on each read. The type check looks at the Frequency class rather
         * than the value, so every instance takes the same branch. A type implementing neither
         * interface fails here, when the arguments are read, not when the directions object is
         * created.
         */
        public override val arguments: Bundle
            get() = Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(Frequency::class.java)) {
                    this.putParcelable("frequency", this@ActionSettingsToSetLimitStartDate.frequency
                            as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Frequency::class.java)) {
                    this.putSerializable("frequency", this@ActionSettingsToSetLimitStartDate.frequency
                            as Serializable)
                } else {
                    throw UnsupportedOperationException(Frequency::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null reset date is still put under the "resetDate" key, as a null string.
                this.putString("resetDate", this@ActionSettingsToSetLimitStartDate.resetDate)
            }
    }
}
