/*
 * Builds the argument-free navigation action from the open-account page to the customer details
 * fragment. The private constructor leaves the companion function as the only entry point.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.domestic.openaccount.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.netbank.ui.investmenttradingorigination.R

class OpenAccountFragmentDirections private constructor() {
    companion object {
        fun actionOpenAccountPageToCustomerDetailsFragment(): NavDirections = ActionOnlyNavDirections(
                actionId = R.id.action_OpenAccountPage_to_CustomerDetailsFragment
        )
    }
}
