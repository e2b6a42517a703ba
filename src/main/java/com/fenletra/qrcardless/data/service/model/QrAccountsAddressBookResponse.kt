/*
 * Wraps the JSON accounts array as a list of QrAccountBook entries.
 */
package com.fenletra.qrcardless.data.service.model

import com.google.gson.annotations.SerializedName

data class QrAccountsAddressBookResponse(
    @field:SerializedName("accounts")
    val accountsAddressBook: List<QrAccountBook>
)
