/*
 * Builds the navigation step from the limit start date screen to category selection, packing a
 * Frequency and an onboarding flag into the Bundle that the destination receives. Callers go
 * through the companion factory, because both the outer constructor and the action class are
 * private.
 */
package com.fenletra.categorybudget.ui.screens.settings.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.categorybudget.ui.R
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import java.io.Serializable

class SetLimitStartDateFragmentDirections private constructor() {
    private data class ActionSetLimitStartDateToSelectCategory(
            val frequency: Frequency,
            val isFromNewOnboardingNavPath: Boolean = false
    ) : NavDirections {
        /**
         * The destination is fixed by this resource id, and the arguments getter builds a new
         * Bundle on every read.
         */
        override val actionId: Int = R.id.action_setLimitStartDate_to_selectCategory

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Frequency::
                            class.java)) {
                    result.putParcelable("frequency",
                            this.frequency as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Frequency::
                                class.java)) {
                    result.putSerializable("frequency",
                            this.frequency as Serializable)
                } else {
                    throw UnsupportedOperationException(Frequency::
                    class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum.")}
                // The destination must read the same key name to see the flag.
                result.putBoolean("isFromNewOnboardingNavPath", this.isFromNewOnboardingNavPath)
                return result
            }
    }

    companion object {
        /**
         * The flag defaults to false, so callers outside the new onboarding path pass only the
         * frequency, and they receive the result only as NavDirections.
         */
        fun actionSetLimitStartDateToSelectCategory(
            frequency: Frequency,
            isFromNewOnboardingNavPath: Boolean = false
        ):
                NavDirections =
                ActionSetLimitStartDateToSelectCategory(frequency, isFromNewOnboardingNavPath)
    }
}
