/*
 * Supplies the navigation actions out of the customer details screen. Each one wraps a generated
 * action id in ActionOnlyNavDirections, so it carries no arguments for the NavController to pass
 * on.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.customerdetails.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.investmenttradingorigination.R

/**
 * The private constructor stops anyone creating an instance, so callers use the companion
 * functions directly.
 */
class CustomerDetailsFragmentDirections private constructor() {
  companion object {
    public fun actionCustomerDetailsFragmentToSettlementAccounts(): NavDirections =
        ActionOnlyNavDirections(R.id.action_CustomerDetailsFragment_to_SettlementAccounts)

    public fun actionCustomerDetailsFragmentToImportantDocuments(): NavDirections =
        ActionOnlyNavDirections(R.id.action_CustomerDetailsFragment_to_ImportantDocuments)

    public fun navigateToGenericError(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_generic_error)
  }
}
