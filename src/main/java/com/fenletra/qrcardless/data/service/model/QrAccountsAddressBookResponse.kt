package com.fenletra.qrcardless.data.service.model

import Na.c_2

/**
 * The JSON key is "accounts" while the property is accountsAddressBook, so the annotation must
 * keep that mapping.
 */
data class QrAccountsAddressBookResponse(
    @field:c_2("accounts")
    val accountsAddressBook: List<QrAccountBook>
)
