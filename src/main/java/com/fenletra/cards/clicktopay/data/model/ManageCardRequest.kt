package com.fenletra.cards.clicktopay.data.model

import Na.c_2

/**
 * The card number is non-null, so this request can't be built without one.
 */
data class ManageCardRequest(
    @field:c_2("cardNumber") val cardNumber: String
)
