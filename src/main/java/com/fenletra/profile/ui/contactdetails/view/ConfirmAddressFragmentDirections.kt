/*
 * Builds the navigation actions that leave the confirm-address screen for the account, home or
 * postal address destinations; only the account route carries an argument.
 */
package com.fenletra.profile.ui.contactdetails.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.profile.ui.R as Resources2

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class ConfirmAddressFragmentDirections private constructor() {
    private data class BackToAccountAddress(val accountNumber: String? = null) : NavDirections {
        override val actionId: Int = Resources2.id.back_to_account_address

        /**
         * A new Bundle is built on each read; a null accountNumber is still written, leaving the
         * key present with a null value.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("accountNumber", this.accountNumber)
                return result
            }
    }

    companion object {
        fun backToAccountAddress(accountNumber: String? = null): NavDirections =
            BackToAccountAddress(accountNumber)

        fun backToHomeAddress(): NavDirections =
            ActionOnlyNavDirections(Resources2.id.back_to_home_address)

        fun backToPostalAddress(): NavDirections =
            ActionOnlyNavDirections(Resources2.id.back_to_postal_address)
    }
}
