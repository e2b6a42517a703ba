package com.fenletra.addressbook.data.model

import Na.c_2

/**
 * The Boolean flags are nullable, so a missing flag stays null; it is neither true nor false.
 */
data class AddressBookBiller(
    @c_2("payeeId")
    val payeeId: String?,

    @c_2("billerCode")
    val billerCode: String?,

    @c_2("billerName")
    val billerName: String?,

    @c_2("nickName")
    val nickName: String?,

    @c_2("customerReferenceNumber")
    val customerReferenceNumber: String?,

    @c_2("utilityId")
    val utilityId: String?,

    @c_2("billPayViewIndicator")
    val billPayViewIndicator: Boolean?,

    @c_2("isVariableCRN")
    val isVariableCrn: Boolean?,

    @c_2("registerToBPayView")
    val registerToBpayView: Boolean?
)
