package com.fenletra.qrcardless.ui.contract.withdraw

/**
 * Data class to represent the creation of a new withdrawal.
 * All fields will be non-null.
 * @property accountName name of the account the withdrawal is being taken from
 * @property bsb BSB of the account being withdrawn from
 * @property accountNumber accountNumber of the account being withdrawn from
 * @property formattedAccountNumber formatted accountNumber of the account being withdrawn from
 * @property amount amount of the transaction
 * @property description description of the transaction
 */
data class NewWithdrawal (
    val accountName: String,
    val bsb: String,
    val accountNumber: String,
    val formattedAccountNumber: String,
    val amount: String,
    val description: String,
)
