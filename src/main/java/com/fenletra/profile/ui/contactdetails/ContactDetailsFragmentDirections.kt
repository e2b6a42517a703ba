/*
 * Builds the NavDirections objects that the contact-details fragment passes to its NavController,
 * one per outgoing action. Only the account-address action carries an argument, packed into a
 * Bundle under the key accountNumber. The others wrap just an action id in ActionOnlyNavDirections
 * and carry no arguments. The private constructor leaves the companion factories as the only entry
 * point.
 */
package com.fenletra.profile.ui.contactdetails

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fenletra.profile.ui.R

public class ContactDetailsFragmentDirections private constructor() {
  /**
   * Data class, so two directions with the same accountNumber compare equal.
   */
  private data class ContactDetailsToAccountAddress(
    public val accountNumber: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.contact_details_to_account_address

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read. A null accountNumber is still written under the
        // key rather than left out.
        val result = Bundle()
        result.putString("accountNumber", this.accountNumber)
        return result
      }
  }

  public companion object {
    /**
     * The null default lets callers such as ContactDetailsFragment navigate without supplying an
     * account number.
     */
    public fun contactDetailsToAccountAddress(accountNumber: String? = null): NavDirections =
        ContactDetailsToAccountAddress(accountNumber)

    public fun contactDetailsToBpayEmail(): NavDirections =
        ActionOnlyNavDirections(R.id.contact_details_to_bpay_email)

    public fun contactDetailsToEmailAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.contact_details_to_email_address)

    public fun contactDetailsToHomeAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.contact_details_to_home_address)

    public fun contactDetailsToLegalName(): NavDirections =
        ActionOnlyNavDirections(R.id.contact_details_to_legal_name)

    public fun contactDetailsToMobileNumber(): NavDirections =
        ActionOnlyNavDirections(R.id.contact_details_to_mobile_number)

    public fun contactDetailsToOtherNumber(): NavDirections =
        ActionOnlyNavDirections(R.id.contact_details_to_other_number)

    public fun contactDetailsToPostalAddress(): NavDirections =
        ActionOnlyNavDirections(R.id.contact_details_to_postal_address)
  }
}
