/*
 * Builds the navigation actions that the deposit host screen can fire, each a NavDirections
 * pairing an action id from IdResources with a Bundle of arguments. The companion functions are
 * the public entry points; each wraps its parameters in a private data class whose arguments
 * getter builds a new Bundle on every read. Arguments go in under fixed string keys, so the
 * receiving destination must read the same keys.
 */
package com.fenletra.qrcardless.ui.view.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.qrcardless.business.data.PreStageDeposit
import com.fenletra.qrcardless.ui.AppResources.IdResources
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.view.common.AccountTileDataParam
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to get these directions.
 */
class QrDepositHostFragmentDirections private constructor() {
    companion object {
        /**
         * When isEditDeposit is left out, false is stored under "isEditDeposit".
         */
        fun actionNewDeposit(
            linkedAccounts: AccountTileDataParam,
            savedDeposit: PreStageDeposit?,
            isEditDeposit: Boolean = false,
        ): NavDirections = ActionNewDeposit(linkedAccounts, savedDeposit, isEditDeposit)

        fun actionSavedDepositClick(
            savedDeposit: PreStageDeposit?,
            newDepositInfo: HandoverInfo?,
        ): NavDirections = ActionSavedDepositClick(savedDeposit, newDepositInfo)

        /**
         * ActionOnlyNavDirections carries only the action id, so no arguments reach the
         * destination.
         */
        fun actionDepositToSomeOneElse(): NavDirections =
            ActionOnlyNavDirections(IdResources.actionDepositToSomeOneElse)

        /**
         * Calling with no argument stores isApiFailure as false.
         */
        fun navigateToEmptyAndResultMessage(isApiFailure: Boolean = false): NavDirections =
            NavigateToEmptyAndResultMessage(isApiFailure)
    }

    /**
     * Being a data class, two instances with equal fields compare equal.
     */
    private data class ActionNewDeposit(
        val linkedAccounts: AccountTileDataParam,
        val savedDeposit: PreStageDeposit?,
        val isEditDeposit: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = IdResources.actionNewDeposit

        // Each argument goes in as Parcelable or Serializable, whichever its type implements.
        override val arguments: Bundle
            get() = Bundle().apply {
                // Plain booleans need no type check and go straight into the Bundle.
                putBoolean("isEditDeposit", isEditDeposit)
                // The check is on the declared class, not the runtime value, so every read of
                // arguments takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(AccountTileDataParam::class.java)) {
                    putParcelable("linkedAccounts", linkedAccounts as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountTileDataParam::class.java)) {
                    putSerializable("linkedAccounts", linkedAccounts as Serializable)
                } else {
                    // This throw happens when arguments is read, not when the direction is
                    // created.
                    throw UnsupportedOperationException(AccountTileDataParam::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(PreStageDeposit::class.java)) {
                    // A null savedDeposit still writes the key, with a null value.
                    putParcelable("savedDeposit", savedDeposit as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PreStageDeposit::class.java)) {
                    putSerializable("savedDeposit", savedDeposit as Serializable?)
                } else {
                    throw UnsupportedOperationException(PreStageDeposit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    private data class ActionSavedDepositClick(
        val savedDeposit: PreStageDeposit?,
        val newDepositInfo: HandoverInfo?,
    ) : NavDirections {
        override val actionId: Int = IdResources.actionSavedDepositClick

        override val arguments: Bundle
            get() = Bundle().apply {
                // savedDeposit is stored exactly as in ActionNewDeposit, under the same
                // "savedDeposit" key.
                if (Parcelable::class.java.isAssignableFrom(PreStageDeposit::class.java)) {
                    putParcelable("savedDeposit", savedDeposit as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PreStageDeposit::class.java)) {
                    putSerializable("savedDeposit", savedDeposit as Serializable?)
                } else {
                    throw UnsupportedOperationException(PreStageDeposit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }

                if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
                    // newDepositInfo may be null, which is stored as a null value under
                    // "newDepositInfo".
                    putParcelable("newDepositInfo", newDepositInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
                    putSerializable("newDepositInfo", newDepositInfo as Serializable?)
                } else {
                    throw UnsupportedOperationException(HandoverInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    private data class NavigateToEmptyAndResultMessage(
        val isApiFailure: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = IdResources.navigateToEmptyAndResultMessage

        override val arguments: Bundle
            get() = Bundle().apply {
                // The only argument, so this Bundle always holds exactly the one key
                // "isApiFailure".
                putBoolean("isApiFailure", isApiFailure)
            }
    }
}
