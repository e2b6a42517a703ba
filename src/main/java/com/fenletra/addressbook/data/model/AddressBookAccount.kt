package com.fenletra.addressbook.data.model

import Na.c_2

/**
 * The c_2 names are the wire keys; renaming a property keeps its JSON key intact.
 */
data class AddressBookAccount(
    @c_2("payeeId")
    val payeeId: String?,

    @c_2("beneficiaryId")
    val beneficiaryId: String?,

    @c_2("beneficiaryName")
    val beneficiaryName: String?,

    @c_2("bsb")
    val bsb: String?,

    @c_2("accountNumber")
    val accountNumber: String?,

    @c_2("bankName")
    val bankName: String?,

    @c_2("financialInstitutionType")
    val financialInstitutionType: String?
)
