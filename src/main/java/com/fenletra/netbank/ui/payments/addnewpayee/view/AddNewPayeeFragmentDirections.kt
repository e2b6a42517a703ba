/*
 * Builds the navigation action that leads from the add-new-payee screen to the name-check screen,
 * carrying one NameCheckLaunchParams under the key "nameCheckParam". Both the outer class
 * constructor and the action class are private, so callers get the action only through the
 * companion factory, typed as NavDirections. The arguments Bundle is built fresh on every read of
 * arguments.
 */
package com.fenletra.netbank.ui.payments.addnewpayee.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.payments.R
import com.fenletra.netbank.ui.payments.namecheck.model.NameCheckLaunchParams
import java.io.Serializable

class AddNewPayeeFragmentDirections private constructor() {
    private data class ActionAddNewPayeeToNameCheck(
        val nameCheckParam: NameCheckLaunchParams
    ) : NavDirections {
        /**
         * Fixed for every instance, which is why equals and hashCode leave it out.
         */
        override val actionId: Int = R.id.actionAddNewPayeeToNameCheck

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Checked against the declared class, not the runtime instance. Parcelable is
                // tried first, so a type implementing both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(NameCheckLaunchParams::class.java)) {
                    result.putParcelable("nameCheckParam", this.nameCheckParam as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NameCheckLaunchParams::class.java)) {
                    result.putSerializable("nameCheckParam", this.nameCheckParam as Serializable)
                } else {
                    // Thrown on every read of arguments when the type implements neither
                    // interface, not at construction.
                    throw UnsupportedOperationException(NameCheckLaunchParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class.java != other::class.java) return false

            other as ActionAddNewPayeeToNameCheck

            // Two actions are equal exactly when their launch params are equal, as defined by
            // NameCheckLaunchParams.equals.
            if (nameCheckParam != other.nameCheckParam) return false

            return true
        }

        override fun hashCode(): Int {
            var result = nameCheckParam.hashCode()
            return result
        }

    }

    companion object {
        fun actionAddNewPayeeToNameCheck(nameCheckParam: NameCheckLaunchParams): NavDirections =
            ActionAddNewPayeeToNameCheck(nameCheckParam)
    }
}
