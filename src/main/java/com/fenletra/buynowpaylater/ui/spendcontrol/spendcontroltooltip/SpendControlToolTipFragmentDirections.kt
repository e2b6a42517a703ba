/*
 * Builds the navigation action from the tooltip screen to the spend control error screen and packs
 * a SpendControlErrorFragmentArgs into its argument Bundle. Both the outer class constructor and
 * the action class are private, so callers can get the action only through the companion factory.
 * The caller then hands the returned NavDirections to the navigation controller, which reads
 * actionId and arguments.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.buynowpaylater.ui.AppResources
import com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.model.SpendControlErrorFragmentArgs
import java.io.Serializable

class SpendControlToolTipFragmentDirections private constructor() {
    private data class ActionSpendControlToolTipFragmentToErrorSpendControlFragment(
        val spendControlErrorFragmentArgs: SpendControlErrorFragmentArgs
    ) : NavDirections {
        /**
         * This resource id names the navigation action that the controller resolves to the error
         * destination.
         */
        override val actionId = AppResources.ViewIds.action_spendControlToolTipFragment_to_errorSpendControlFragment

        /**
         * A new Bundle is built on each read under the key "spendControlErrorFragmentArgs". The
         * value is stored as Parcelable or Serializable according to its declared class, and the
         * getter throws if the class implements neither.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SpendControlErrorFragmentArgs::class.java)) {
                    result.putParcelable("spendControlErrorFragmentArgs", this.spendControlErrorFragmentArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SpendControlErrorFragmentArgs::class.java)) {
                    result.putSerializable("spendControlErrorFragmentArgs", this.spendControlErrorFragmentArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(SpendControlErrorFragmentArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    companion object {
        fun actionSpendControlToolTipFragmentToErrorSpendControlFragment(
            spendControlErrorFragmentArgs: SpendControlErrorFragmentArgs
        ): NavDirections = ActionSpendControlToolTipFragmentToErrorSpendControlFragment(
            spendControlErrorFragmentArgs
        )
    }
}
