/*
 * Holds contacts grouped under string keys, plus an error flag.
 */
package com.fenletra.addressbook.business.model

data class AddressBook(
    val addressBookItems: Map<String, List<AddressBookItem>>?,
    val error: Boolean
)
