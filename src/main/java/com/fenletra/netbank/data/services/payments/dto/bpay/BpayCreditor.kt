/*
 * Pairs a BPAY biller with a flag asking that it be saved to the address book.
 */
package com.fenletra.netbank.data.services.payments.dto.bpay

import com.google.gson.annotations.SerializedName

data class BpayCreditor(
    @SerializedName("biller")
    val biller: BpayBiller?,
    @SerializedName("addToAddressBook")
    val addToAddressBook: Boolean?
)
