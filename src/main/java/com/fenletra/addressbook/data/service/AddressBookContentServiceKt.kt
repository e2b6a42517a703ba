/*
 * Holds the relative path that AddressBookContentService posts its requests to.
 */
@file:JvmName("AddressBookContentServiceKt")

package com.fenletra.addressbook.data.service

internal const val AEM_URL = "retail/contentservice.edge/v1/content"
