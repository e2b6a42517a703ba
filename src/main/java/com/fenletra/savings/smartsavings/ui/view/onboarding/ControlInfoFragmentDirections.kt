/*
 * Builds NavDirections for the actions leaving the control-info screen. Two of them carry one
 * typed argument packed into a Bundle, and the other two are bare action IDs. The private
 * constructor leaves the companion factories as the only way to create them.
 */
package com.fenletra.savings.smartsavings.ui.view.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.savings.smartsavings.ui.R
import com.fenletra.savings.smartsavings.ui.view.contract.AccountType
import com.fenletra.savings.smartsavings.ui.view.contract.InfoView
import java.io.Serializable

class ControlInfoFragmentDirections private constructor() {
  /**
   * As a data class, two directions with the same accountType are equal, and the Bundle is rebuilt
   * on each read of arguments.
   */
  private data class ActionToAccountOpeningFragment(
    val accountType: AccountType,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_to_accountOpeningFragment

    override val arguments: Bundle
      /**
       * The cast warning is suppressed because the compiler cannot prove the cast holds, and the
       * isAssignableFrom check guards each cast at runtime.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tried first, then Serializable. A Kotlin enum implements Serializable
        // through java.lang.Enum, so it would take the second branch. The key "accountType" must
        // match the argument name the destination reads.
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

  private data class ActionToInfoFragment(
    val pageType: InfoView.PageType,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_infoFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Same packing under the key "pageType". A type that is neither Parcelable nor
        // Serializable throws on the first read of arguments, not at construction.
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
    fun actionToAccountOpeningFragment(accountType: AccountType): NavDirections =
        ActionToAccountOpeningFragment(accountType)

    fun actionToEligibilityInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_eligibilityInfoFragment)

    fun actionToInfoFragment(pageType: InfoView.PageType): NavDirections =
        ActionToInfoFragment(pageType)

    fun actionToTermsAndConditionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_termsAndConditionsFragment)
  }
}
