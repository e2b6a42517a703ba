/*
 * Wraps the BPAY view detail text, which is null when the profile has none.
 */
package com.fenletra.profile.business

data class ContactDetailsBpayViewContent(
    val bpayDetails: String?
)
