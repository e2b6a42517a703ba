/*
 * Builds the navigation requests for leaving this deposit screen. One request carries a handover
 * and an optional pre-staged transaction to the confirm-deposit destination. The other carries an
 * error flag to the geolocation-error destination. Callers only see the companion functions, which
 * return the private action classes as NavDirections; whoever navigates then reads actionId and
 * arguments from them. Arguments are rebuilt on every read, so a type that cannot be stored fails
 * when arguments is read, not when the action is created.
 */
package com.fenletra.qrcardless.ui.view.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.PreStagedTransactionInfo
import java.io.Serializable

class DepositConfirmSomeoneElseFragmentDirections private constructor() {

    companion object {

        /**
         * Return action Id & arguments for the actionConfirmDeposit action
         */
        fun actionConfirmDeposit(
            handoverInfo: HandoverInfo, preStagedTransactionInfo: PreStagedTransactionInfo?
        ): NavDirections = ActionConfirmDeposit(handoverInfo, preStagedTransactionInfo)

        /**
         *  Return action Id & arguments for the actionGeoLocationErrorFromDeposit action
         */
        fun actionGeoLocationErrorFromDeposit(
            isDepositError: Boolean = false
        ): NavDirections = ActionGeoLocationErrorFromDeposit(isDepositError)
    }

    /**
     * As a data class, two instances holding equal handover and pre-staged values compare equal
     * and hash alike.
     */
    private data class ActionConfirmDeposit(
        val handoverInfo: HandoverInfo, val preStagedTransactionInfo: PreStagedTransactionInfo?
    ) : NavDirections {

        override val actionId: Int get() = R.id.actionConfirmDeposit

        /**
         * The storage method is chosen from the declared classes, not the runtime objects, so each
         * branch goes the same way on every call. The keys "handoverInfo" and
         * "preStagedTransactionInfo" must match what the receiving screen reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
                result.putParcelable("handoverInfo", handoverInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
                result.putSerializable("handoverInfo", handoverInfo as Serializable)
            } else {
                // Reached only when HandoverInfo is neither Parcelable nor Serializable; the
                // exception comes from this getter each time arguments is read.
                throw UnsupportedOperationException( HandoverInfo::
                class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PreStagedTransactionInfo::class.java)) {
                // The safe cast turns a null preStagedTransactionInfo into a null entry, so the
                // key is still present in the Bundle, only with no value.
                result.putParcelable("preStagedTransactionInfo", preStagedTransactionInfo as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PreStagedTransactionInfo::class.java)) {
                result.putSerializable("preStagedTransactionInfo",
                    preStagedTransactionInfo as? Serializable)
            } else {
                throw UnsupportedOperationException(PreStagedTransactionInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionGeoLocationErrorFromDeposit(
        val isDepositError: Boolean = false
    ) : NavDirections {

        override val actionId: Int get() = R.id.actionGeoLocationErrorFromDeposit

        override val arguments: Bundle get() {
            val result = Bundle()
            // The flag is written on every read, defaulting to false, so the destination always
            // finds an explicit value under "isDepositError".
            result.putBoolean("isDepositError", isDepositError)
            return result
        }
    }


}
