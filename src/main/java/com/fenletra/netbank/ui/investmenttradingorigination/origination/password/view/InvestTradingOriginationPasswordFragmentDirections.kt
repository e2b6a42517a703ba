/*
 * Builds the navigation action from the password screen to the check-application destination,
 * carrying the page data as a string in a Bundle. Callers can only get it through the companion
 * factory, since the constructor and the data class are private.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.password.view

import android.os.Bundle

import androidx.navigation.NavDirections

import com.fenletra.netbank.ui.investmenttradingorigination.R

class InvestTradingOriginationPasswordFragmentDirections private constructor() {
  private data class PasswordToCheckApplication(
    val checkApplicationPageData: String
  ) : NavDirections {
    override val actionId: Int = R.id.password_to_CheckApplication

    /**
     * A new Bundle is built on every read, so no two callers share one instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("check_application_page_data", this.checkApplicationPageData)
        return result
      }
  }

  companion object {
    fun passwordToCheckApplication(checkApplicationPageData: String): NavDirections =
        PasswordToCheckApplication(checkApplicationPageData)
  }
}
