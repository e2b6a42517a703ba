/*
 * Lists contact kinds; contactId gives NONE no id prefix.
 */
package com.fenletra.addressbook.business.model

enum class AddressBookItemType {
    NONE, BPAY, BANK_ACCOUNT, PAY_ID
}
