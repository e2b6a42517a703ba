/*
 * Holds a biller payee's code, name, customer reference and flags; payee id, nickname and utility
 * id may be null.
 */
package com.fenletra.addressbook.business.model

data class BillerAddressBookDetails(
    val payeeId: String?,
    val billerCode: String,
    val billerName: String,
    val nickName: String?,
    val customerReferenceNumber: String,
    val utilityId: String?,
    val billPayViewIndicator: Boolean,
    val isVariableCrn: Boolean,
    val registerToBpayView: Boolean,
)
