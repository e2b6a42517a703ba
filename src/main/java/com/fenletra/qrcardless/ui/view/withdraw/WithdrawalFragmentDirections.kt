/*
 * Builds the navigation directions used to leave the withdrawal screen, each pairing an action id
 * from AppResources.IdResources with the arguments that action carries. Callers use the companion
 * factories, which return plain NavDirections and keep the private data classes behind them
 * hidden. When navigation reads arguments, the getter packs the properties into a Bundle under
 * fixed string keys. Object arguments are stored as Parcelable or Serializable, chosen by checking
 * the argument's class at run time. The destination must read the same keys and storage kinds
 * written here.
 */
package com.fenletra.qrcardless.ui.view.withdraw

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.qrcardless.business.data.PreStageWithdrawal
import com.fenletra.qrcardless.ui.AppResources
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.view.common.AccountTileDataParam
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; it only groups the actions and
 * their factories.
 */
class WithdrawalFragmentDirections private constructor() {
    /**
     * As a data class, two directions built with equal arguments compare equal.
     */
    private data class ActionNewWithdrawal(
        val linkedAccounts: AccountTileDataParam,
        val savedWithdrawal: PreStageWithdrawal?,
        val maxPerDayWithdrawLimit: String?,
        val trustedDeviceStatus: String? = null,
        val isEditWithdrawal: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = AppResources.IdResources.actionNewWithdrawal

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
            val result = Bundle()
            // A null status is stored as a null string, so the key is still present in the Bundle.
            result.putString("trustedDeviceStatus", this.trustedDeviceStatus)
            result.putBoolean("isEditWithdrawal", this.isEditWithdrawal)
            // The choice depends on the declared class, not the value. Parcelable wins if the
            // class implements both interfaces, and Serializable is the fallback. A class
            // implementing neither makes this getter throw when navigation asks for arguments.
            if (Parcelable::class.java.isAssignableFrom(AccountTileDataParam::class.java)) {
                result.putParcelable("linkedAccounts", this.linkedAccounts as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AccountTileDataParam::class.java)) {
                result.putSerializable("linkedAccounts", this.linkedAccounts as Serializable)
            } else {
                throw UnsupportedOperationException(AccountTileDataParam::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // savedWithdrawal may be null; the nullable cast lets null through, so it is stored as
            // a null entry instead of failing.
            if (Parcelable::class.java.isAssignableFrom(PreStageWithdrawal::class.java)) {
                    result.putParcelable("savedWithdrawal", this.savedWithdrawal as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PreStageWithdrawal::class.java)) {
                result.putSerializable("savedWithdrawal", this.savedWithdrawal as Serializable?)
            } else {
                throw UnsupportedOperationException(PreStageWithdrawal::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("maxPerDayWithdrawLimit", this.maxPerDayWithdrawLimit)
            return result
        }
    }

    private data class ActionSavedWithdrawClick(
        val savedWithdrawal: PreStageWithdrawal?,
        val newWithdrawalInfo: HandoverInfo?,
    ) : NavDirections {
        override val actionId: Int = AppResources.IdResources.actionSavedWithdrawClick

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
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
            // newWithdrawalInfo follows the same rule, and with a null value the key is still
            // written, holding null.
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

    private data class NavigateToEmptyAndResultMessage(
        val isApiFailure: Boolean = false,
    ) : NavDirections {
        /**
         * The only argument is a boolean, so no type check is needed and this getter cannot throw.
         */
        override val actionId: Int = AppResources.IdResources.navigateToEmptyAndResultMessage

        override val arguments: Bundle
            get() {
            val result = Bundle()
            result.putBoolean("isApiFailure", this.isApiFailure)
            return result
        }
    }

    companion object {
        /**
         * Callers may omit trustedDeviceStatus and isEditWithdrawal; they still reach the Bundle
         * as null and false.
         */
        public fun actionNewWithdrawal(
            linkedAccounts: AccountTileDataParam,
            savedWithdrawal: PreStageWithdrawal?,
            maxPerDayWithdrawLimit: String?,
            trustedDeviceStatus: String? = null,
            isEditWithdrawal: Boolean = false,
        ): NavDirections = ActionNewWithdrawal(linkedAccounts, savedWithdrawal,
                maxPerDayWithdrawLimit, trustedDeviceStatus, isEditWithdrawal)

        public fun actionSavedWithdrawClick(
            savedWithdrawal: PreStageWithdrawal?,
            newWithdrawalInfo: HandoverInfo?,
        ): NavDirections = ActionSavedWithdrawClick(savedWithdrawal, newWithdrawalInfo)

        /**
         * Calling with no argument gives isApiFailure false, which is written to the Bundle as
         * well.
         */
        public fun navigateToEmptyAndResultMessage(isApiFailure: Boolean = false): NavDirections =
                NavigateToEmptyAndResultMessage(isApiFailure)
    }
}
