/*
 * Builds the navigation action from account preferences to category selection and packs the
 * frequency and an onboarding flag into an argument Bundle. Callers reach it only through the
 * companion factory, because the outer constructor and the action class are private.
 */
package com.fenletra.categorybudget.ui.screens.settings.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.fenletra.categorybudget.ui.R
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency

import java.io.Serializable

class AccountPreferencesFragmentDirections private constructor() {
    private data class ActionAccountPreferencesToSelectCategory(
        val frequency: Frequency,
        val isFromNewOnboardingNavPath: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_accountPreferences_to_selectCategory

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Frequency is stored as Parcelable if its class implements that interface,
                // otherwise as Serializable; a class implementing neither makes reading the
                // arguments throw UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Frequency::class.java)) {
                    result.putParcelable("frequency", this.frequency as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Frequency::class.java)) {
                    result.putSerializable("frequency", this.frequency as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Frequency::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putBoolean("isFromNewOnboardingNavPath", this.isFromNewOnboardingNavPath)
                return result
            }
    }

    companion object {
        /**
         * The fragment passes only frequency, so the flag stays false there.
         */
        fun actionAccountPreferencesToSelectCategory(
            frequency: Frequency,
            isFromNewOnboardingNavPath: Boolean = false
        ): NavDirections =
            ActionAccountPreferencesToSelectCategory(
                frequency,
                isFromNewOnboardingNavPath
            )
    }
}
