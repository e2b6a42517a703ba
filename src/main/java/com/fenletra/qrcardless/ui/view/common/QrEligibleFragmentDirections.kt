/*
 * Builds navigation actions from the eligibility screen to the deposit and withdrawal
 * destinations, each carrying an optional closeaction string. The class cannot be instantiated, so
 * callers use the companion factories, which return the private action types as plain
 * NavDirections.
 */
package com.fenletra.qrcardless.ui.view.common

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.qrcardless.ui.R

public class QrEligibleFragmentDirections private constructor() {
    private data class EligibleNavigateToQrDeposit(val closeaction: String? = null) : NavDirections
    {
        // Built anew on every access, and the key is written even when closeaction is null.
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("closeaction", this.closeaction)
            return result
        }

        // Resource id of the navigation action that the NavController follows for this direction.
        override val actionId: Int get() = R.id.eligibleNavigateToQrDeposit
    }

    private data class EligibleNavigateToQrWithdrawal(val closeaction: String? = null) :
            NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("closeaction", this.closeaction)
            return result
        }

        override val actionId: Int get() = R.id.eligibleNavigateToQrWithdrawal
    }

    public companion object {
        public fun eligibleNavigateToQrDeposit(closeaction: String? = null): NavDirections =
            EligibleNavigateToQrDeposit(closeaction)

        public fun eligibleNavigateToQrWithdrawal(closeaction: String? = null): NavDirections =
            EligibleNavigateToQrWithdrawal(closeaction)
    }
}
