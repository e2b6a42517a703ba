/*
 * Bundles name details, addresses, phones, emails and a BPAY view into one customer profile, plus
 * a partial-error flag.
 */
package com.fenletra.profile.business

data class CustomerProfileContent(
    val individual: CustomerProfileIndividualContent,
    val addresses: CustomerProfileAddressesContent,
    val phones: List<ContactDetailsPhoneContent>,
    val emails: List<ContactDetailsEmailContent>,
    val bpayView: ContactDetailsBpayViewContent,
    val isPartialError: Boolean,
)
