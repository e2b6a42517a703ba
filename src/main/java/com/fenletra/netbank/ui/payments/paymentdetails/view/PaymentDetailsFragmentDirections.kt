/*
 * Builds the navigation action that takes the payment details screen to payment confirmation and
 * packs the chosen payment data into a Bundle. The outer constructor and the action class are
 * private, so the companion factory is the only way to create the action, and callers get it back
 * only as NavDirections. Each read of the arguments getter builds a new Bundle, and it checks each
 * argument's type by reflection to choose Parcelable or Serializable storage.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.helix.services.content.ScenarioIconType
import com.fenletra.netbank.ui.payments.R
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentScheduleType
import com.fenletra.netbank.ui.payments.paymentdetails.model.PaymentValidationData
import java.io.Serializable

class PaymentDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * Callers must pass only the validation data, the schedule type and the message; leaving
         * out the last three gives an icon of NONE, a channel of -1 and a friction flag of false.
         */
        fun actionPaymentDetailsToPaymentConfirmation(paymentValidationData: PaymentValidationData, paymentType: PaymentScheduleType, nameCheckMessage: String?, nameCheckIcon: ScenarioIconType =
            ScenarioIconType.NONE
        , paymentChannelType: Int = -1, isIntelligentFrictionCompleted: Boolean = false):
                NavDirections = ActionPaymentDetailsToPaymentConfirmation(paymentValidationData,
            paymentType, nameCheckMessage, nameCheckIcon, paymentChannelType, isIntelligentFrictionCompleted)
    }

    private data class ActionPaymentDetailsToPaymentConfirmation(
        val paymentValidationData: PaymentValidationData,
        val paymentType: PaymentScheduleType,
        val nameCheckMessage: String?,
        val nameCheckIcon: ScenarioIconType = ScenarioIconType.NONE,
        val paymentChannelType: Int = -1,
        val isIntelligentFrictionCompleted: Boolean = false
    ) : NavDirections {
        /**
         * This is the resource id of the navigation action that the NavController matches against
         * its graph.
         */
        override val actionId: Int = R.id.actionPaymentDetailsToPaymentConfirmation

        @Suppress("CHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both is stored as
                // Parcelable. The key strings must match what the destination reads.
                if (Parcelable::class.java.isAssignableFrom(PaymentValidationData::class.java)) {
                    result.putParcelable("paymentValidationData", this.paymentValidationData as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentValidationData::class.java))
                    {
                    result.putSerializable("paymentValidationData", this.paymentValidationData as
                            Serializable)
                } else {
                    // If a required argument type is neither Parcelable nor Serializable, the
                    // failure happens when arguments is read, not when the action is created.
                    throw UnsupportedOperationException(PaymentValidationData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(PaymentScheduleType::class.java)) {
                    result.putParcelable("paymentType", this.paymentType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentScheduleType::class.java))
                    {
                    result.putSerializable("paymentType", this.paymentType as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentScheduleType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // If the icon type is neither Parcelable nor Serializable, it is left out of the
                // Bundle with no exception, unlike the two types above.
                if (Parcelable::class.java.isAssignableFrom(ScenarioIconType::class.java)) {
                    result.putParcelable("nameCheckIcon", this.nameCheckIcon as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ScenarioIconType::class.java))
                    {
                    result.putSerializable("nameCheckIcon", this.nameCheckIcon as Serializable)
                }
                // A null message is stored as a null string under its key, so the key is always
                // present.
                result.putString("nameCheckMessage", this.nameCheckMessage)
                // When no channel is given, the default of -1 is stored unchanged.
                result.putInt("paymentChannelType", this.paymentChannelType)
                result.putBoolean("isIntelligentFrictionCompleted", this.isIntelligentFrictionCompleted)
                return result
            }
    }
}
