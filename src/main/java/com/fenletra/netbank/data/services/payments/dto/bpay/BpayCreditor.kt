package com.fenletra.netbank.data.services.payments.dto.bpay

import Na.c_2

/**
 * Nests the biller under "biller"; both fields may be null when the payload leaves them out.
 */
data class BpayCreditor(
    @c_2("biller")
    val biller: BpayBiller?,
    @c_2("addToAddressBook")
    val addToAddressBook: Boolean?
)
