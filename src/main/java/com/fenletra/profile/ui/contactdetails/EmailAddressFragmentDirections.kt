/*
 * Supplies the single navigation action that leaves the email address screen for contact details;
 * the private constructor leaves only the companion.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.profile.ui.R

class EmailAddressFragmentDirections private constructor() {
    companion object {
        fun backToContactDetails(): NavDirections = ActionOnlyNavDirections(R.id.back_to_contact_details)
    }
}
