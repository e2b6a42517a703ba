/*
 * Builds the navigation requests for three actions, each pairing an action id from R with a Bundle
 * that holds one argument. Callers use the companion factory functions, which hide the private
 * data classes behind the NavDirections type. Whatever performs the navigation then reads actionId
 * and arguments. The Bundle is built anew on each read of arguments, picking Parcelable or
 * Serializable storage by checking the argument's class at run time.
 */
package com.fenletra.savings.smartsavings.ui.view.savingstyle

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fenletra.savings.smartsavings.business.models.UserSelection
import com.fenletra.savings.smartsavings.ui.R
import com.fenletra.savings.smartsavings.ui.view.contract.InfoView
import java.io.Serializable

/**
 * The private constructor means instances are never made; all access goes through the companion
 * functions.
 */
class SavingStyleSelectionFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal userSelection values compare equal and share a
   * hash code.
   */
  private data class ActionToTransactionAccountListFragment(
    val userSelection: UserSelection
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_transactionAccountListFragment

    override val arguments: Bundle
      /**
       * The cast warning is suppressed because the isAssignableFrom check guards each cast at run
       * time.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. If it implements neither, the exception comes when arguments is read, not
        // when the direction is created.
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

  private data class ActionToNotificationPreferenceFragment(
    val userSelection: UserSelection
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_notificationPreferenceFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserSelection::class.java)) {
          // Uses the same "userSelection" key as ActionToTransactionAccountListFragment.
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

  private data class ActionToInfoFragment(
    val pageType: InfoView.PageType
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_infoFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(InfoView.PageType::class.java)) {
          result.putParcelable("pageType", this.pageType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InfoView.PageType::class.java)) {
          result.putSerializable("pageType", this.pageType as Serializable)
        } else {
          throw UnsupportedOperationException(InfoView.PageType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionToTransactionAccountListFragment(userSelection: UserSelection): NavDirections =
        ActionToTransactionAccountListFragment(userSelection)

    fun actionToNotificationPreferenceFragment(userSelection: UserSelection): NavDirections =
        ActionToNotificationPreferenceFragment(userSelection)

    fun actionToInfoFragment(pageType: InfoView.PageType): NavDirections =
        ActionToInfoFragment(pageType)
  }
}
