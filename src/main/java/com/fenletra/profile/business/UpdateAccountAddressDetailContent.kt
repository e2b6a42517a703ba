/*
 * Holds one number and its status, as listed inside an address-update response.
 */
package com.fenletra.profile.business

data class UpdateAccountAddressDetailContent(
    val number: String?,
    val status: String?
)
