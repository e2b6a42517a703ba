/*
 * Builds the navigation requests the everyday investing origination screen can issue. One goes to
 * the check-application action and carries a page-data string; the other is an argument-free
 * action to the generic error destination. Both are returned only as NavDirections from the
 * companion factories.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.investmenttradingorigination.R

public class OriginationEverydayInvestingFragmentDirections private constructor() {
  private data class NavigateToCheckApplication(
    public val checkApplicationPageData: String
  ) : NavDirections {
    public override val actionId: Int = R.id.navigate_to_check_application

    /**
     * A new Bundle is built on every read, and the destination has to look the string up under
     * this same key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("check_application_page_data", this.checkApplicationPageData)
        return result
      }
  }

  public companion object {
    public fun navigateToCheckApplication(checkApplicationPageData: String): NavDirections =
        NavigateToCheckApplication(checkApplicationPageData)

    public fun navigateToGenericError(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_generic_error)
  }
}
