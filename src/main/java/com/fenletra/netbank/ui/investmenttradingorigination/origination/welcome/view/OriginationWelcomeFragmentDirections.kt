/*
 * Builds the navigation requests that leave the welcome screen. Each companion factory wraps a
 * path string in a private data class. That class's actionId names a navigation action, and its
 * arguments bundle carries the string. The private constructor means callers only ever get the
 * NavDirections interface from the factories.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.welcome.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.investmenttradingorigination.R

class OriginationWelcomeFragmentDirections private constructor() {
  /**
   * Writes the key "contentnodepath", which is the same key OriginationWelcomeFragmentArgs reads.
   */
  private data class ActionNextPage(
    val contentnodepath: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_next_page

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("contentnodepath", this.contentnodepath)
      return result
    }
  }

  /**
   * Uses the key "originationcontentnodepath", so a reader that looks up "contentnodepath" would
   * not find this value.
   */
  private data class ActionWelcomePageToCustomerDetailsFragment(
    val originationcontentnodepath: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_WelcomePage_to_CustomerDetailsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("originationcontentnodepath", this.originationcontentnodepath)
      return result
    }
  }

  companion object {
    fun actionNextPage(contentnodepath: String): NavDirections = ActionNextPage(contentnodepath)

    fun actionWelcomePageToCustomerDetailsFragment(originationcontentnodepath: String):
        NavDirections = ActionWelcomePageToCustomerDetailsFragment(originationcontentnodepath)
  }
}
