/*
 * Wraps the verified address content handed to the confirmation screen.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel

import com.fenletra.profile.business.VerifiedAddressContent

public data class ConfirmAddressPage(
    val addressContent: VerifiedAddressContent,
)
