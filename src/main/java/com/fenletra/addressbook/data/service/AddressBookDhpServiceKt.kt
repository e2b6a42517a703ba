/*
 * Holds the path prefix shared by every AddressBookDhpService endpoint.
 */
@file:JvmName("AddressBookDhpServiceKt")

package com.fenletra.addressbook.data.service

internal const val ADDRESS_BOOK_BASE = "xapi/simple-money-movement/address-book/v1"
