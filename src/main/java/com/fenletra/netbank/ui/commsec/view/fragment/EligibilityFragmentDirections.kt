/*
 * Supplies the navigation action, with no arguments, from the eligibility screen to the eligible
 * accounts screen. The private constructor leaves the companion factory as the only entry point.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.commsec.R

class EligibilityFragmentDirections private constructor() {
  companion object {
    fun actionEligibilityFragmentToEligibleAccountsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eligibilityFragment_to_eligibleAccountsFragment)
  }
}
