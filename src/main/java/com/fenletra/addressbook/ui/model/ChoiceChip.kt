/*
 * A filter chip's label, the item type it selects, and whether it is active.
 */
package com.fenletra.addressbook.ui.model

import com.fenletra.addressbook.business.model.AddressBookItemType

data class ChoiceChip(
    val label: String,
    val addressBookItemType: AddressBookItemType,
    val active: Boolean
)
