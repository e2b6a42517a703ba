/*
 * Tells which address a search is for: postal, home, or one account's address with its detail.
 * Being Serializable, each variant can be stored or passed with Java serialization.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel

import com.fenletra.profile.business.UpdateAddressAccountDetail

import java.io.Serializable

sealed interface AddressSearchType : Serializable {
    data object PostalAddress : AddressSearchType

    data object HomeAddress : AddressSearchType

    data class AccountAddress(
        val accountDetail: UpdateAddressAccountDetail,
    ) : AddressSearchType
}
