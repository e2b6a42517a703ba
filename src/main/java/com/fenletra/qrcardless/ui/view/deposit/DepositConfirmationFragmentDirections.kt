/*
 * Builds the navigation actions that lead away from the deposit confirmation screen. Companion
 * factory functions wrap their arguments in private NavDirections data classes. Each class pairs a
 * fixed action id with a Bundle it builds from its fields whenever arguments is read. The Bundle
 * keys are the string literals in each getter, so a destination must read the same keys. Object
 * arguments go in as Parcelable when their declared class implements it, otherwise as
 * Serializable, and an UnsupportedOperationException is thrown on read if neither applies.
 */
package com.fenletra.qrcardless.ui.view.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.qrcardless.business.data.PreStageDeposit
import com.fenletra.qrcardless.ui.R
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.PreStagedTransactionInfo
import com.fenletra.qrcardless.ui.view.common.AccountTileDataParam
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to obtain these
 * directions.
 */
class DepositConfirmationFragmentDirections private constructor() {

    /**
     * When the caller omits the flag, it is stored as false, so the destination always finds a
     * Boolean under this key.
     */
    private data class ActionLocationError(val isDepositError: Boolean = false) : NavDirections {

        override val actionId: Int = R.id.actionLocationError

        /**
         * A new Bundle is made on every read, so changes to one returned Bundle never reach later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isDepositError", this.isDepositError)
                return result
            }
    }

    private data class ActionEdit(val linkedAccounts: AccountTileDataParam,
        val savedDeposit: PreStageDeposit?, val isEditDeposit: Boolean = false) : NavDirections {

        override val actionId: Int = R.id.actionEdit

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isEditDeposit", this.isEditDeposit)
                // The test runs on the declared class, not the runtime object, so every instance
                // takes the same branch; Parcelable wins if a class implements both interfaces.
                if (Parcelable::class.java.isAssignableFrom(AccountTileDataParam::class.java)) {
                    result.putParcelable("linkedAccounts", this.linkedAccounts as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountTileDataParam::class.java)) {
                    result.putSerializable("linkedAccounts", this.linkedAccounts as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountTileDataParam::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(PreStageDeposit::class.java)) {
                    // savedDeposit may be null, and the nullable cast stores null under the key
                    // instead of throwing.
                    result.putParcelable("savedDeposit", this.savedDeposit as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PreStageDeposit::class.java)) {
                    result.putSerializable("savedDeposit", this.savedDeposit as Serializable?)
                } else {
                    throw UnsupportedOperationException(PreStageDeposit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * handoverInfo is required while preStagedTransactionInfo may be null, matching the nullable
     * casts and puts in the getter below.
     */
    private data class ActionConfirmDeposit(val handoverInfo: HandoverInfo,
        val preStagedTransactionInfo: PreStagedTransactionInfo?) : NavDirections {

        override val actionId: Int = R.id.actionConfirmDeposit

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
                    result.putParcelable("handoverInfo", this.handoverInfo as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
                    result.putSerializable("handoverInfo", this.handoverInfo as Serializable)
                } else {
                    throw UnsupportedOperationException(HandoverInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(PreStagedTransactionInfo::class.java)) {
                    // There is no cast here, so this line compiles only because
                    // PreStagedTransactionInfo is statically a Parcelable, which makes the
                    // Serializable branch unreachable.
                    result.putParcelable("preStagedTransactionInfo", this.preStagedTransactionInfo)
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

    companion object {
        /**
         * Because the returned objects are data classes, two directions built with equal arguments
         * compare equal.
         */
        fun actionLocationError(isDepositError: Boolean = false): NavDirections =
            ActionLocationError(isDepositError)

        fun actionEdit(
            linkedAccounts: AccountTileDataParam,
            savedDeposit: PreStageDeposit?,
            isEditDeposit: Boolean = false
        ): NavDirections = ActionEdit(linkedAccounts, savedDeposit, isEditDeposit)

        /**
         * Both values are kept as given, and their conversion into the Bundle is deferred until
         * arguments is read.
         */
        fun actionConfirmDeposit(handoverInfo: HandoverInfo, preStagedTransactionInfo:
            PreStagedTransactionInfo?): NavDirections = ActionConfirmDeposit(handoverInfo,
            preStagedTransactionInfo)
    }
}
