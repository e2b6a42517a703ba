/*
 * Builds the navigation action that leaves the spend-control confirmation screen for the error
 * page. The private action class pairs a fixed action id with a bundle holding the error
 * arguments, and the companion factory is the only way to create it, handing it out as plain
 * NavDirections.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolconfirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.buynowpaylater.ui.R
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs
import java.io.Serializable

class SpendControlConfirmationFragmentDirections private constructor() {
    private data class ActionSpendControlConfirmFragmentToErrorPage(
        val spendControlErrorFragmentArgs: SpendControlErrorFragmentArgs,
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_spendControlConfirmFragment_to_errorPage

        /**
         * The bundle is built again on each read, so every call returns a new Bundle with the
         * single argument in it.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type that implements both is stored
            // with putParcelable; a type that implements neither makes this getter throw when the
            // arguments are read, not when the action is created.
            if (Parcelable::class.java.isAssignableFrom(SpendControlErrorFragmentArgs::class.java)) {
                result.putParcelable("spendControlErrorFragmentArgs", this.spendControlErrorFragmentArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SpendControlErrorFragmentArgs::class.java)) {
                result.putSerializable("spendControlErrorFragmentArgs", this.spendControlErrorFragmentArgs as Serializable)
            } else {
                throw UnsupportedOperationException(SpendControlErrorFragmentArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionSpendControlConfirmFragmentToErrorPage(spendControlErrorFragmentArgs: SpendControlErrorFragmentArgs):
                NavDirections = ActionSpendControlConfirmFragmentToErrorPage(spendControlErrorFragmentArgs)
    }
}
