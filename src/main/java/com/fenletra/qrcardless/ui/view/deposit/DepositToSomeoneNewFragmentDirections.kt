/*
 * Builds the navigation action that carries an Account forward from the add-new-payee screen. The
 * private constructor and private ActionContinue mean callers get it only through actionContinue.
 * The argument bundle is built anew on each read of arguments.
 */
package com.fenletra.qrcardless.ui.view.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.ui.R
import java.io.Serializable

public class DepositToSomeoneNewFragmentDirections private constructor() {
  private data class ActionContinue(
    public val accountInfo: Account,
  ) : NavDirections {
    public override val actionId: Int = R.id.actionContinue

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so an Account that implements both is stored
        // as a Parcelable under the key accountInfo.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("accountInfo", this.accountInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("accountInfo", this.accountInfo as Serializable)
        } else {
          // This runs only when Account implements neither interface, and the failure shows up
          // when arguments is read, not when the action is created.
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionContinue(accountInfo: Account): NavDirections = ActionContinue(accountInfo)
  }
}
