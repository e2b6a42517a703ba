/*
 * Tag strings naming the address book contact list, contact and delete items, search bar, and
 * empty-state and empty-search headers and messages, plus a shared no-op callback.
 */
package com.fenletra.addressbook.ui.view

internal const val TAG_ADDRESSBOOK_CONTACT_LIST = "AddressBookContactList"
internal const val TAG_ADDRESSBOOK_CONTACT_ITEM = "AddressBookContactItem"
internal const val TAG_ADDRESSBOOK_DELETE_ITEM = "AddressBookContactDeleteItem"
internal const val TAG_ADDRESSBOOK_SEARCH_BAR = "AddressBookSearchBar"
internal const val TAG_ADDRESSBOOK_EMPTY_STATE_MESSAGE = "AddressBookEmptyMessage"
internal const val TAG_ADDRESSBOOK_EMPTY_STATE_HEADER = "AddressBookEmptyHeader"
internal const val TAG_ADDRESSBOOK_EMPTY_SEARCH_MESSAGE = "AddressBookEmptySearchMessage"
internal const val TAG_ADDRESSBOOK_EMPTY_SEARCH_HEADER = "AddressBookEmptySearchHeader"

/**
 * A single no-op lambda for places that need a callback where nothing should happen.
 */
internal val Empty: () -> Unit = {}
