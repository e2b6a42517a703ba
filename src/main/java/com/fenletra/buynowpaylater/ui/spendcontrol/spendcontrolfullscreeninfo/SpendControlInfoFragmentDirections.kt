/*
 * Builds the navigation action from the spend-control info screen to the spend-limit screen,
 * passing an account number hash and an entry point. Callers go through the companion factory,
 * which returns the private data class typed as NavDirections.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.api.navigation.SpendControlsEntryPoint
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so the companion factory is its
 * only entry point.
 */
class SpendControlInfoFragmentDirections private constructor() {
    private data class ActionSpendControlInfoFragmentToSpendLimitFragment(
        val accountNumberHash: String,
        val entryPoint: SpendControlsEntryPoint
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_spendControlInfoFragment_to_spendLimitFragment // ktlint-disable max-line-length

        /**
         * A new Bundle is built on every read. Its keys "accountNumberHash" and "entryPoint" are
         * the names under which the two values travel.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("accountNumberHash", this.accountNumberHash)
            // The storage form is chosen from the declared class, Parcelable first. If
            // SpendControlsEntryPoint implements neither interface, the exception is thrown when
            // arguments is read, not when the action is created.
            if (Parcelable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) { // ktlint-disable max-line-length
                result.putParcelable("entryPoint", this.entryPoint as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SpendControlsEntryPoint::class.java)) { // ktlint-disable max-line-length
                result.putSerializable("entryPoint", this.entryPoint as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SpendControlsEntryPoint::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }

    companion object {
        /**
         * Because the action is a data class, two actions built from equal values compare equal.
         */
        fun actionSpendControlInfoFragmentToSpendLimitFragment(accountNumberHash: String, entryPoint: SpendControlsEntryPoint): NavDirections = ActionSpendControlInfoFragmentToSpendLimitFragment(accountNumberHash, entryPoint) // ktlint-disable max-line-length
    }
}
