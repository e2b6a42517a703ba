/*
 * Builds the navigation requests that the withdrawal confirmation screen can issue, each pairing a
 * destination action id with the arguments it packs into a Bundle. The private data classes can
 * only be created through the companion factories, which return them as plain NavDirections for a
 * navigation controller to consume. Every read of arguments builds a fresh Bundle, and its keys
 * must match the argument names the destination reads. For object arguments, the storage form is
 * chosen at runtime by checking whether the type is Parcelable or Serializable, and an
 * UnsupportedOperationException is thrown when it is neither.
 */
package com.fenletra.qrcardless.ui.view.withdraw

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.qrcardless.business.data.PreStageWithdrawal
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.PreStagedTransactionInfo
import com.fenletra.qrcardless.ui.view.common.AccountTileDataParam
import java.io.Serializable

/**
 * The private constructor blocks instances, so only the companion factories are ever used.
 */
class WithdrawalConfirmationFragmentDirections private constructor()    {
    /**
     * Only linkedAccounts is required to be non-null; trustedDeviceStatus defaults to null and
     * isEditWithdrawal to false when the caller omits them.
     */
    private data class ActionEdit(
        val linkedAccounts: AccountTileDataParam,
        val savedWithdrawal: PreStageWithdrawal?,
        val maxPerDayWithdrawLimit: String?,
        val trustedDeviceStatus: String? = null,
        val isEditWithdrawal: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionEdit

        /**
         * The compiler cannot prove these interface casts succeed, but each cast runs only after
         * the isAssignableFrom check for the same type.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Bundle keeps a key even when its string value is null, so the destination always
            // finds this key, possibly with no value.
            result.putString("trustedDeviceStatus", this.trustedDeviceStatus)
            result.putBoolean("isEditWithdrawal", this.isEditWithdrawal)
            // Parcelable is tested first, so a type implementing both interfaces is stored as a
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(AccountTileDataParam::class.java)) {
                result.putParcelable("linkedAccounts", this.linkedAccounts as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountTileDataParam::class.java)) {
                result.putSerializable("linkedAccounts", this.linkedAccounts as Serializable)
            } else {
                throw UnsupportedOperationException(AccountTileDataParam::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The nullable cast lets a null savedWithdrawal pass without a cast failure, storing
            // null under the key.
            if (Parcelable::class.java.isAssignableFrom(PreStageWithdrawal::class.java)) {
                result.putParcelable("savedWithdrawal", this.savedWithdrawal as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PreStageWithdrawal::class.java)) {
                result.putSerializable("savedWithdrawal", this.savedWithdrawal as Serializable?)
            } else {
                throw UnsupportedOperationException(PreStageWithdrawal::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The limit travels as the caller's string; it is not parsed or checked here.
            result.putString("maxPerDayWithdrawLimit", this.maxPerDayWithdrawLimit)
            return result
        }
    }

    /**
     * It carries a single flag, which the factory defaults to false.
     */
    private data class ActionGeoLocationError(val isDepositError: Boolean = false) : NavDirections {
        override val actionId: Int get() = R.id.actionGeoLocationError

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putBoolean("isDepositError", this.isDepositError)
            return result
        }
    }

    private data class ActionConfirmWithdrawal(
        val handoverInfo: HandoverInfo,
        val preStagedTransactionInfo: PreStagedTransactionInfo?
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionConfirmWithdrawal

        /**
         * As in ActionEdit, each cast is guarded by the preceding type check.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
                result.putParcelable("handoverInfo", this.handoverInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
                result.putSerializable("handoverInfo", this.handoverInfo as Serializable)
            } else {
                throw UnsupportedOperationException(HandoverInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // preStagedTransactionInfo may be null; the nullable cast stores null rather than
            // failing.
            if (Parcelable::class.java.isAssignableFrom(PreStagedTransactionInfo::class.java)) {
                result.putParcelable("preStagedTransactionInfo",
                    this.preStagedTransactionInfo as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PreStagedTransactionInfo::class.java)) {
                result.putSerializable("preStagedTransactionInfo",
                    this.preStagedTransactionInfo as Serializable?)
            } else {
                throw UnsupportedOperationException(PreStagedTransactionInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Because the classes are data classes, two requests built with equal arguments compare equal.
     */
    companion object {
        fun actionEdit(
            linkedAccounts: AccountTileDataParam,
            savedWithdrawal: PreStageWithdrawal?,
            maxPerDayWithdrawLimit: String?,
            trustedDeviceStatus: String? = null,
            isEditWithdrawal: Boolean = false
        ): NavDirections =
            ActionEdit(linkedAccounts, savedWithdrawal, maxPerDayWithdrawLimit, trustedDeviceStatus, isEditWithdrawal)

        /**
         * Calling it with no argument sends isDepositError as false.
         */
        fun actionGeoLocationError(isDepositError: Boolean = false): NavDirections =
            ActionGeoLocationError(isDepositError)

        fun actionConfirmWithdrawal(
            handoverInfo: HandoverInfo,
            preStagedTransactionInfo: PreStagedTransactionInfo?
        ): NavDirections = ActionConfirmWithdrawal(handoverInfo, preStagedTransactionInfo)
    }
}
