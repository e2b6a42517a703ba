package com.fenletra.addressbook.data.model

import Na.c_2

/**
 * The lists are non-null in Kotlin, but a missing key could still leave them null at runtime.
 */
data class AddressBookResponse(
    @c_2("addressBookBillers")
    val addressBookBillers: List<AddressBookBiller>,

    @c_2("addressBookAccounts")
    val addressBookAccounts: List<AddressBookAccount>,

    @c_2("addressBookAliases")
    val addressBookAliases: List<AddressBookAlias>
)
