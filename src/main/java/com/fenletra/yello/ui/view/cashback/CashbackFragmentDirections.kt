/*
 * Builds the navigation action from the cashback screen to the account-select screen. The
 * companion factory wraps the account list, the current account and a hidden-accounts flag in a
 * NavDirections object. Its arguments getter builds a new Bundle under fixed keys on each read, so
 * the receiving screen must use the same keys.
 */
package com.fenletra.yello.ui.view.cashback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.yello.business.models.CashbackAccount
import com.fenletra.yello.ui.R
import java.io.Serializable

class CashbackFragmentDirections private constructor() {

    companion object {
        /**
         * When hasHiddenAccounts is omitted, it is passed as false.
         */
        fun actionCashbackToAccountSelectFragment(
            accounts: Array<CashbackAccount>,
            currentAccount: CashbackAccount,
            hasHiddenAccounts: Boolean = false
        ): NavDirections = ActionCashbackToAccountSelectFragment(accounts,
                                                                 currentAccount,
                                                                 hasHiddenAccounts)
    }

    private data class ActionCashbackToAccountSelectFragment(
        val accounts: Array<CashbackAccount>,
        val currentAccount: CashbackAccount,
        val hasHiddenAccounts: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_cashback_to_AccountSelectFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The unchecked cast relies on CashbackAccount being Parcelable; the array is
                // stored as is, without copying elements.
                result.putParcelableArray("accounts", this.accounts as Array<Parcelable>)
                // The check looks at the class, not the instance, so every call takes the same
                // branch; Parcelable wins when both interfaces apply.
                if (Parcelable::class.java.isAssignableFrom(CashbackAccount::class.java)) {
                    result.putParcelable("currentAccount", this.currentAccount as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CashbackAccount::class.java)) {
                    result.putSerializable("currentAccount", this.currentAccount as Serializable)
                } else {
                    throw UnsupportedOperationException(CashbackAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The flag is always written, so the receiver never sees it missing.
                result.putBoolean("hasHiddenAccounts", this.hasHiddenAccounts)
                return result
            }
    }
}
