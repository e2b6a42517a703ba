/*
 * Describes one contact by its type, name and description, with optional bank account, PayID or
 * biller details.
 */
package com.fenletra.addressbook.business.model

data class AddressBookItem(
    val contactType: AddressBookItemType,
    val contactName: String,
    val contactDescription: String,
    val bankAccountAddressBookDetails: BankAccountAddressBookDetails? = null,
    val payIdAddressBookDetails: PayIdAddressBookDetails? = null,
    val billerAddressBookDetails: BillerAddressBookDetails? = null
)
