/*
 * Builds the navigation directions for the three actions that leave the new QR deposit screen.
 * Callers get them only through the companion factories, because the constructor and the action
 * classes are private. Each direction pairs an action id with a Bundle that is built freshly each
 * time `arguments` is read. The next-click direction carries a saved deposit and a handover info,
 * the geolocation-error direction carries one flag, and the new-deposit direction carries no
 * arguments.
 */
package com.fenletra.qrcardless.ui.view.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.qrcardless.business.data.PreStageDeposit
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import java.io.Serializable

class NewQrDepositFragmentDirections private constructor() {
    private data class ActionNextClick(
        val savedDeposit: PreStageDeposit?,
        val newDepositInfo: HandoverInfo?
    ) : NavDirections {
        override val actionId: Int = R.id.actionNextClick

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check looks at the declared class, not the value, so a null `savedDeposit`
                // is still stored under its key. Parcelable is tested first, so a type that
                // implements both interfaces goes in as a Parcelable. If the type implements
                // neither interface, every read of `arguments` throws.
                if (Parcelable::class.java.isAssignableFrom(PreStageDeposit::class.java)) {
                    result.putParcelable("savedDeposit", this.savedDeposit as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PreStageDeposit::class.java)) {
                    result.putSerializable("savedDeposit", this.savedDeposit as Serializable?)
                } else {
                    throw UnsupportedOperationException(PreStageDeposit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The same rule applies to `newDepositInfo`: it is chosen by class, it may be
                // null, and the read throws if the class fits neither branch.
                if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
                    result.putParcelable("newDepositInfo", this.newDepositInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
                    result.putSerializable("newDepositInfo", this.newDepositInfo as Serializable?)
                } else {
                    throw UnsupportedOperationException(HandoverInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    private data class ActionGeoLocationErrorFromDeposit(
        val isDepositError: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionGeoLocationErrorFromDeposit

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The destination always receives this key, and it is false unless the caller
                // passes true.
                result.putBoolean("isDepositError", this.isDepositError)
                return result
            }
    }

    companion object {
        fun actionNextClick(savedDeposit: PreStageDeposit?,
            newDepositInfo: HandoverInfo?): NavDirections =
                ActionNextClick(savedDeposit, newDepositInfo)

        /**
         * ActionOnlyNavDirections supplies this action id with an empty argument bundle.
         */
        fun actionNewDeposit(): NavDirections =
                ActionOnlyNavDirections(R.id.actionNewDeposit)

        fun actionGeoLocationErrorFromDeposit(isDepositError: Boolean = false):
                NavDirections = ActionGeoLocationErrorFromDeposit(isDepositError)
    }
}
