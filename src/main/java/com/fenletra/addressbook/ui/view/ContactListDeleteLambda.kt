/*
 * Swipe action callback that hands its captured AddressBookItem to onDeleteInitiated each time it
 * is invoked.
 */
package com.fenletra.addressbook.ui.view

import com.fenletra.addressbook.business.model.AddressBookItem

internal class ContactListDeleteLambda(
    private val onDeleteInitiated: (AddressBookItem) -> Unit,
    private val addressBookListItem: AddressBookItem
) : () -> Unit {
    override fun invoke() {
        onDeleteInitiated(addressBookListItem)
    }
}
