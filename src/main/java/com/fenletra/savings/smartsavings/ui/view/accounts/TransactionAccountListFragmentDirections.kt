/*
 * Builds the NavDirections that leave the transaction account list for three destinations. The
 * constructor is private, so the companion factories are the only way to create them. Two
 * factories wrap their argument in a private data class whose arguments getter writes a Bundle.
 * The eligibility action carries no arguments, so a plain ActionOnlyNavDirections is enough for
 * it. Each direction pairs an action id from AppResources.ViewIds with an argument key that the
 * destination's reader has to match.
 */
package com.fenletra.savings.smartsavings.ui.view.accounts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.savings.smartsavings.business.models.UserSelection
import com.fenletra.savings.smartsavings.ui.AppResources
import com.fenletra.savings.smartsavings.ui.view.contract.AccountType
import java.io.Serializable

class TransactionAccountListFragmentDirections private constructor() {
    /**
     * As a data class, two directions built with equal accountType values compare equal and share
     * a hash code.
     */
    private data class ActionToAccountOpeningFragment(
        val accountType: AccountType,
    ) : NavDirections {
        override val actionId: Int = AppResources.ViewIds.action_to_accountOpeningFragment

        /**
         * A new Bundle is built on every read, so edits to one returned Bundle do not show up in
         * the next one.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable, and the check is on AccountType's
                // class. An enum AccountType therefore goes through putSerializable.
                if (Parcelable::class.java.isAssignableFrom(AccountType::class.java)) {
                    result.putParcelable("accountType", this.accountType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
                    result.putSerializable("accountType", this.accountType as Serializable)
                } else {
                    throw UnsupportedOperationException(AccountType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionToSavingAccountListFragment(
        val userSelection: UserSelection,
    ) : NavDirections {
        override val actionId: Int =
                AppResources.ViewIds.action_to_savingAccountListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This uses the same key and the same Parcelable-first order as
                // TransactionAccountListFragmentArgs.toBundle.
                if (Parcelable::class.java.isAssignableFrom(UserSelection::class.java)) {
                    result.putParcelable("userSelection", this.userSelection as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UserSelection::class.java)) {
                    result.putSerializable("userSelection", this.userSelection as Serializable)
                } else {
                    throw UnsupportedOperationException(UserSelection::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToAccountOpeningFragment(accountType: AccountType): NavDirections =
                ActionToAccountOpeningFragment(accountType)

        /**
         * No argument Bundle content is needed, so only the action id is supplied.
         */
        fun actionToEligibilityInfoFragment(): NavDirections =
                ActionOnlyNavDirections(AppResources.ViewIds.action_to_eligibilityInfoFragment)

        fun actionToSavingAccountListFragment(userSelection: UserSelection): NavDirections =
            ActionToSavingAccountListFragment(userSelection)
    }
}
