/*
 * Builds the navigation action from the account list to the saving account settings screen,
 * passing a source Account and an optional accountTo string. The constructor is private, so
 * callers get a NavDirections only through the companion factory. The arguments bundle is rebuilt
 * on every read.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.accounts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.savings.smartsavings.business.models.Account
import com.fenletra.savings.smartsavings.ui.R
import java.io.Serializable

class TranAccountAccountListFragmentDirections private constructor() {
  private data class ActionToSettingSavingAccountFragment(
    val accountFrom: Account,
    val accountTo: String?
  ) : NavDirections {
    /**
     * Destination and transition come from this action id in the navigation resources.
     */
    override val actionId: Int get() = R.id.action_to_settingSavingAccountFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is tried before Serializable, matching the order used when the settingItem
      // argument is written.
      if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
        result.putParcelable("accountFrom", this.accountFrom as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
        result.putSerializable("accountFrom", this.accountFrom as Serializable)
      } else {
        throw UnsupportedOperationException(Account::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The key is always written, even when accountTo is null.
      result.putString("accountTo", this.accountTo)
      return result
    }
  }

  companion object {
    public fun actionToSettingSavingAccountFragment(accountFrom: Account, accountTo: String?):
        NavDirections = ActionToSettingSavingAccountFragment(accountFrom, accountTo)
  }
}
