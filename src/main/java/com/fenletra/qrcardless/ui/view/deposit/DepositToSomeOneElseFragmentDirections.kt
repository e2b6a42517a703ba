/*
 * Typed navigation actions leaving the deposit-to-someone-else screen. The companion factories are
 * the only way to build them, and they return plain NavDirections. Two private data classes hold
 * the arguments, and each rebuilds a Bundle on every read of arguments, keyed by argument name.
 * For each argument, the declared class (not the instance) decides whether it is stored as
 * Parcelable or Serializable.
 */
package com.fenletra.qrcardless.ui.view.deposit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.business.data.ScenarioContent
import com.fenletra.qrcardless.ui.R
import java.io.Serializable

class DepositToSomeOneElseFragmentDirections private constructor() {
  /**
   * Being a data class gives equality by accountInfo, so two directions carrying equal accounts
   * compare equal.
   */
  private data class ActionPayeeSearch(
    public val accountInfo: Account,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.actionPayeeSearch

    /**
     * A new Bundle is built on each access. Later changes to one returned Bundle do not affect the
     * next.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class implementing both is stored as
        // Parcelable. The key strings must match the argument names the destination reads.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("accountInfo", this.accountInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("accountInfo", this.accountInfo as Serializable)
        } else {
          // The failure happens when arguments is read, usually during navigate, not when the
          // action is constructed.
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionSomeoneElseConfirm(
    public val accountInfo: Account,
    public val scenarioContent: ScenarioContent?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.actionSomeoneElseConfirm

    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("accountInfo", this.accountInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("accountInfo", this.accountInfo as Serializable)
        } else {
          throw
              UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The test uses the class, not the value, so a null scenarioContent still takes a branch
        // and is stored under its key as a null entry.
        if (Parcelable::class.java.isAssignableFrom(ScenarioContent::class.java)) {
          // The nullable cast lets null pass without a NullPointerException.
          result.putParcelable("scenarioContent", this.scenarioContent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScenarioContent::class.java)) {
          result.putSerializable("scenarioContent", this.scenarioContent as Serializable?)
        } else {
          throw
              UnsupportedOperationException(ScenarioContent::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections supplies only the action id, with an empty arguments Bundle.
     */
    public fun actionNewDeposit(): NavDirections =
        ActionOnlyNavDirections(R.id.actionNewDeposit)

    public fun actionPayeeSearch(accountInfo: Account): NavDirections =
        ActionPayeeSearch(accountInfo)

    /**
     * scenarioContent is nullable, unlike accountInfo, which must always be given.
     */
    public fun actionSomeoneElseConfirm(accountInfo: Account, scenarioContent: ScenarioContent?):
        NavDirections = ActionSomeoneElseConfirm(accountInfo, scenarioContent)
  }
}
