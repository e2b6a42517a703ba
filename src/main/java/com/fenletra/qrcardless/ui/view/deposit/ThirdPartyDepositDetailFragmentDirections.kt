/*
 * Provides one navigation action that carries a HandoverInfo and an optional
 * PreStagedTransactionInfo. Callers receive it only as NavDirections from the companion's
 * depositSomeoneElse, which wraps both values in a private data class that supplies the action id
 * and packs the arguments into a Bundle.
 */
package com.fenletra.qrcardless.ui.view.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.qrcardless.ui.AppResources
import com.fenletra.qrcardless.ui.contract.common.HandoverInfo
import com.fenletra.qrcardless.ui.contract.common.PreStagedTransactionInfo
import java.io.Serializable

/**
 * The private constructor means no instance is ever made, so the class serves only as the holder
 * for its companion factory.
 */
class ThirdPartyDepositDetailFragmentDirections private constructor() {
    private data class DepositSomeoneElse(
        val handOverInfo: HandoverInfo,
        val preStagedTransactionInfo: PreStagedTransactionInfo?
    ) : NavDirections {
        override val actionId: Int get() = AppResources.IdResources.depositSomeoneElse

        /**
         * Computed on each access, so every read returns a new Bundle. Both keys are always put,
         * including a null preStagedTransactionInfo. The Parcelable test runs before the
         * Serializable one.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
                result.putParcelable("handOverInfo", this.handOverInfo as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(HandoverInfo::class.java)) {
                result.putSerializable("handOverInfo", this.handOverInfo as Serializable?)
            } else {
                throw UnsupportedOperationException(HandoverInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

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

    companion object {
        /**
         * Two results built from equal values compare equal, because the wrapper is a data class.
         */
        fun depositSomeoneElse(
            handOverInfo: HandoverInfo,
            preStagedTransactionInfo: PreStagedTransactionInfo?
        ): NavDirections =
            DepositSomeoneElse(handOverInfo, preStagedTransactionInfo)
    }
}
