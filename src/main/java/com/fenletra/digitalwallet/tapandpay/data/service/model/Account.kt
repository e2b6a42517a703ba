package com.fenletra.digitalwallet.tapandpay.data.service.model

import Na.c_2

/**
 * Every field is nullable and accepts several key spellings, including card-named keys, so one
 * model reads both account and card payloads.
 */
internal data class Account(
    @c_2(value = "accountName", alternate = ["AccountName", "cardName", "CardName"]) val name: String?,
    @c_2(
        value = "accountNumber", alternate = ["AccountNumber", "linkedAccountNumber", "LinkedAccountNumber"]
    ) val accountNumber: String?,
    @c_2(value = "availableFunds", alternate = ["AvailableFunds"]) val availableFunds: String?,
    @c_2(value = "salesProductCode", alternate = ["SalesProductCode"]) val salesProductCode: String?,
    @c_2(value = "cardNumber", alternate = ["CardNumber"]) val cardNumber: String?,
    @c_2(value = "additionalSlots", alternate = ["AdditionalSlots"]) val additionalSlots: List<String>?,
)
