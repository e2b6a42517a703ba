/*
 * Supplies the argument-free navigation action from the Bpay email screen back to contact details;
 * the private constructor leaves only the companion factory.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.profile.ui.R

class BpayEmailFragmentDirections private constructor() {
    companion object {
        fun backToContactDetails(): NavDirections = ActionOnlyNavDirections(
            actionId = R.id.back_to_contact_details,
        )
    }
}
