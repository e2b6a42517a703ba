/*
 * Builds the navigation directions that lead away from the saving account list screen. The
 * eligibility action carries no arguments. The notification preference action wraps a
 * UserSelection and puts it into its arguments under the key "userSelection", which the receiving
 * screen must read under that same name.
 */
package com.fenletra.savings.smartsavings.ui.view.accounts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.savings.smartsavings.business.models.UserSelection
import com.fenletra.savings.smartsavings.ui.R
import java.io.Serializable

class SavingAccountListFragmentDirections private constructor() {
    /**
     * Because this is a data class, two directions that hold equal selections compare as equal.
     */
    private data class ActionToNotificationPreference(
        val userSelection: UserSelection
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_to_notificationPreference

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changes made to a returned bundle are
                // not kept; Parcelable is tried before Serializable.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(UserSelection::class.java)) {
                    result.putParcelable("userSelection", this.userSelection as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserSelection::class.java)) {
                    result.putSerializable("userSelection", this.userSelection as Serializable)
                } else {
                    // Thrown when the arguments are read, not when the direction is created.
                    throw UnsupportedOperationException(UserSelection::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToEligibilityInfoFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_eligibilityInfoFragment)

        fun actionToNotificationPreference(userSelection: UserSelection): NavDirections =
                ActionToNotificationPreference(userSelection)
    }
}
