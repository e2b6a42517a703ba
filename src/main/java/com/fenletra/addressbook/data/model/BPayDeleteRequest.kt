/*
 * Carries the fields that identify a biller entry for a delete request.
 */
package com.fenletra.addressbook.data.model

data class BPayDeleteRequest(
    val validatingDelete: Boolean,
    val utilityId: String,
    val billerCode: String
)
