/*
 * Holds one verified address as a page payload.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel

import com.fenletra.profile.business.VerifiedAddressContent

data class ConfirmSearchAddressPage(
    val addressContent: VerifiedAddressContent,
)
