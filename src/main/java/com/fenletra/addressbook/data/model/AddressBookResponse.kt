/*
 * Groups the three payee lists of an address book payload, each bound to the JSON key of the same
 * name.
 */
package com.fenletra.addressbook.data.model

import com.google.gson.annotations.SerializedName

data class AddressBookResponse(
    @SerializedName("addressBookBillers")
    val addressBookBillers: List<AddressBookBiller>,

    @SerializedName("addressBookAccounts")
    val addressBookAccounts: List<AddressBookAccount>,

    @SerializedName("addressBookAliases")
    val addressBookAliases: List<AddressBookAlias>
)
