/*
 * Builds the navigation action from the name-check screen to payment details, packing its one
 * required parameter into the arguments under "paymentDetailsParam". The outer class cannot be
 * instantiated. Callers use the companion factory, which hands back the private action as a plain
 * NavDirections.
 */
package com.fenletra.netbank.ui.payments.namecheck.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.business.payments.model.PaymentDetailsLaunchParams
import com.fenletra.netbank.ui.payments.R
import java.io.Serializable

class NameCheckFragmentDirections private constructor() {
    private data class ActionNameCheckToPaymentDetails(
        val paymentDetailsParam: PaymentDetailsLaunchParams
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionNameCheckToPaymentDetails

        /**
         * Rebuilt on every read, with Parcelable preferred over Serializable. A type that
         * implements neither throws when the arguments are requested, not when the action is
         * created.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PaymentDetailsLaunchParams::class.java)) {
                result.putParcelable("paymentDetailsParam",
                        this.paymentDetailsParam as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PaymentDetailsLaunchParams::class.java)) {
                result.putSerializable("paymentDetailsParam",
                        this.paymentDetailsParam as Serializable)
            } else {
                throw UnsupportedOperationException(PaymentDetailsLaunchParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionNameCheckToPaymentDetails(paymentDetailsParam: PaymentDetailsLaunchParams):
                NavDirections = ActionNameCheckToPaymentDetails(paymentDetailsParam)
    }
}
