/*
 * Payment recipient given by account details and/or an alias, plus whether to save it to the
 * address book.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

data class Creditor(
    @SerializedName("account") val account: CreditorAccount?,
    @SerializedName("alias") val alias: CreditorAlias?,
    @SerializedName("addToAddressBook") val addToAddressBook: Boolean?
)
