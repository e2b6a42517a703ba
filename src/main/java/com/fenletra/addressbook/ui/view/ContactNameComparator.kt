/*
 * Orders address book items by contactName after lowercasing both with Locale.ROOT, so "Anna" and
 * "anna" compare equal.
 */
package com.fenletra.addressbook.ui.view

import com.fenletra.addressbook.business.model.AddressBookItem
import java.util.Comparator
import java.util.Locale

class ContactNameComparator<T> : Comparator<AddressBookItem> {
    override fun compare(o1: AddressBookItem, o2: AddressBookItem): Int = compareValues(o1.contactName.lowercase(Locale.ROOT), o2.contactName.lowercase(Locale.ROOT))
}
