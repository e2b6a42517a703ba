/*
 * Wraps the list of per-number update results, which may itself be null.
 */
package com.fenletra.profile.business

data class UpdateAccountAddressResponseContent(
    val updateAccountAddressList: List<UpdateAccountAddressDetailContent>?
)
