/*
 * Builds the navigation action from the add-PayID screen to payment details. Callers use the
 * companion factory, which wraps the non-null launch params in a private NavDirections. Every read
 * of its arguments builds a new Bundle holding the params under "paymentDetailsParam", as
 * Parcelable if possible, otherwise as Serializable, otherwise throwing
 * UnsupportedOperationException.
 */
package com.fenletra.netbank.ui.payments.addnewpayid.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.netbank.business.payments.model.PaymentDetailsLaunchParams
import com.fenletra.netbank.ui.payments.R
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only way in.
 */
class AddNewPayIdFragmentDirections private constructor() {
    private data class ActionAddNewPayIdToPaymentDetails(
        val paymentDetailsParam: PaymentDetailsLaunchParams
    ) : NavDirections {
        /**
         * This id must match the action declared in the navigation resources, or navigating with
         * these directions fails.
         */
        override val actionId: Int =
                R.id.actionAddNewPayIdToPaymentDetails

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PaymentDetailsLaunchParams::class.java)) {
                    result.putParcelable("paymentDetailsParam", this.paymentDetailsParam as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentDetailsLaunchParams::class.java)) {
                    result.putSerializable("paymentDetailsParam", this.paymentDetailsParam as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentDetailsLaunchParams::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionAddNewPayIdToPaymentDetails(paymentDetailsParam: PaymentDetailsLaunchParams):
                                              NavDirections =
                ActionAddNewPayIdToPaymentDetails(paymentDetailsParam)
    }
}
