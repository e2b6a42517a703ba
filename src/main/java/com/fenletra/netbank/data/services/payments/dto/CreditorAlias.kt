/*
 * Alias-based creditor reference with its id, type, name and payeeId, plus whether to modify the
 * entry in the address book.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class CreditorAlias(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("modifyInAddressBook") val modifyInAddressBook: Boolean?,
    @SerializedName("payeeId") val payeeId: String?
)
