/*
 * Builds the navigation actions that leave the new QR withdrawal screen. Each companion factory
 * returns a NavDirections value that pairs an action id with an argument Bundle. That Bundle is
 * built only when arguments is read. The private constructor leaves the factories as the only
 * entry point.
 */
package com.fenletra.qrcardless.ui.view.withdraw

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.qrcardless.business.data.PreStageWithdrawal
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import java.io.Serializable

class NewQrWithdrawalFragmentDirections private constructor() {
    /**
     * Both values may be null and are always written, so the destination always finds both keys.
     */
    private data class ActionOnNext(
        val savedWithdrawal: PreStageWithdrawal?,
        val newWithdrawalInfo: HandoverInfo?
    ) : NavDirections {
        override val actionId: Int = R.id.actionOnNext
        /**
         * A new Bundle is built on every read of arguments. An unsupported argument type therefore
         * throws here, not when the action is created.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PreStageWithdrawal::class.java)) {
                    result.putParcelable("savedWithdrawal", this.savedWithdrawal as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PreStageWithdrawal::class.java)) {
                    result.putSerializable("savedWithdrawal", this.savedWithdrawal as Serializable?)
                } else {
                    throw UnsupportedOperationException(PreStageWithdrawal::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
                    result.putParcelable("newWithdrawalInfo", this.newWithdrawalInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
                    result.putSerializable("newWithdrawalInfo", this.newWithdrawalInfo as Serializable?)
                } else {
                    throw UnsupportedOperationException(HandoverInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The isDepositError key is always written, with false when the caller omits it.
     */
    private data class ActionGeoLocationError(
        val isDepositError: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.actionGeoLocationError
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isDepositError", this.isDepositError)
                return result
            }
    }

    companion object {
        fun actionGeoLocationError(isDepositError: Boolean = false): NavDirections {
            return ActionGeoLocationError(isDepositError)
        }

        /**
         * No defaults, so callers must pass both values explicitly, even when null.
         */
        fun actionOnNext(
            savedWithdrawal: PreStageWithdrawal?,
            newWithdrawalInfo: HandoverInfo?
        ): NavDirections {
            return ActionOnNext(savedWithdrawal, newWithdrawalInfo)
        }
    }
}
