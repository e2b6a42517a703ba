package com.fenletra.addressbook.data.model

import Na.c_2

/**
 * Every field is nullable, so an absent key leaves that field null.
 */
data class AddressBookAlias(
    @c_2("payeeId")
    val payeeId: String?,

    @c_2("aliasId")
    val aliasId: String?,

    @c_2("aliasName")
    val aliasName: String?,

    @c_2("aliasType")
    val aliasType: String?,

    @c_2("aliasNickName")
    val aliasNickName: String?
)
