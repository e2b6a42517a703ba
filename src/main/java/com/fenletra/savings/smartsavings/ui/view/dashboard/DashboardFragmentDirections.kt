/*
 * Builds the navigation actions that lead away from the dashboard, each obtained through a
 * companion factory as a NavDirections that pairs an action id with a Bundle of arguments.
 * Settings needs no arguments, so it uses ActionOnlyNavDirections. The other two wrap their value
 * in a private data class that builds a fresh Bundle each time arguments is read.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.savings.smartsavings.business.models.SavingStatus
import com.fenletra.savings.smartsavings.ui.AppResources
import java.io.Serializable

class DashboardFragmentDirections private constructor() {
  private data class ActionTransactionList(
    val savingStatus: SavingStatus
  ) : NavDirections {
    override val actionId: Int = AppResources.ViewIds.action_transaction_list

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // SavingStatus's class is checked at runtime, with Parcelable tried first and Serializable
        // second; any other type throws when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(SavingStatus::class.java)) {
          result.putParcelable("savingStatus", this.savingStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SavingStatus::class.java)) {
          result.putSerializable("savingStatus", this.savingStatus as Serializable)
        } else {
          throw UnsupportedOperationException(SavingStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToEditMaxTransferFragment(
    val maxTransferAmount: String
  ) : NavDirections {
    override val actionId: Int = AppResources.ViewIds.action_to_editMaxTransferFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The string is stored under the fixed key maxTransferAmount, and the receiving side must
        // read it back by that name.
        result.putString("maxTransferAmount", this.maxTransferAmount)
        return result
      }
  }

  companion object {
    fun actionToSettings(): NavDirections = ActionOnlyNavDirections(AppResources.ViewIds.action_to_settings)

    fun actionTransactionList(savingStatus: SavingStatus): NavDirections =
        ActionTransactionList(savingStatus)

    fun actionToEditMaxTransferFragment(maxTransferAmount: String): NavDirections =
        ActionToEditMaxTransferFragment(maxTransferAmount)
  }
}
