package com.fenletra.chat.ceba.data.model

import Na.c_2

/**
 * Each property is bound to the JSON key named in its annotation, so Kotlin names such as balance
 * and availableFunds can differ from the wire keys. Only balance, availableFunds and status are
 * nullable; every other key must be present for construction to succeed.
 */
data class ActionSelector(
    @c_2("recordId")
    val recordId: String,
    @c_2("accountNumber")
    val accountNumber: String,
    @c_2("formattedAccountNumber")
    val formattedAccountNumber: String, // used to display
    @c_2("productCode")
    val productCode: String,
    @c_2("productSubCode")
    val productSubCode: String,
    @c_2("productName")
    val productName: String,
    @c_2("accountBalance")
    val balance: String?,
    @c_2("availableBalance")
    val availableFunds: String?,
    @c_2("accountBalanceCurrencyCode")
    val accountBalanceCurrencyCode: String,
    @c_2("availableBalanceCurrencyCode")
    val availableBalanceCurrencyCode: String,
    @c_2("displayAccountName")
    val displayAccountName: String,
    @c_2("destinationView")
    val destinationView: String,
    @c_2("imageName")
    val imageName: String,
    @c_2("displayAmount")
    val displayAmount: String,
    @c_2("displayAmountText")
    val displayAmountLabelText: String, // used amount field label
    @c_2("displayAmountCurrencyCode")
    val displayAmountCurrencyCode: String,
    @c_2("status")
    val status: String?
)
