package com.fenletra.merchants.legacymerchants.data.services.model

import Na.c_2

/**
 * Merchant Statements data class.
 *
 * @param statementIdentifier - Statement identifier reference.
 * @param statementDate - Statement date.
 */
data class MerchantsStatement(
    @c_2("statementIdentifier")
    val statementIdentifier: String,
    @c_2("statementDate")
    val statementDate: String
)
