/*
 * Describes one saved alias payee from the address book JSON, with every field nullable and bound
 * to its key by @SerializedName.
 */
package com.fenletra.addressbook.data.model

import com.google.gson.annotations.SerializedName

data class AddressBookAlias(
    @SerializedName("payeeId")
    val payeeId: String?,

    @SerializedName("aliasId")
    val aliasId: String?,

    @SerializedName("aliasName")
    val aliasName: String?,

    @SerializedName("aliasType")
    val aliasType: String?,

    @SerializedName("aliasNickName")
    val aliasNickName: String?
)
