/*
 * Holds one account's identifiers, balance text and display name, all as plain strings.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.model

import java.io.Serializable

/**
 * Java serialization writes every field, including the Selected flag.
 */
data class Accounts(
    val bsbNumber: String,
    val accountNumber: String,
    val formattedAccountNumber: String,
    val availableFunds: String,
    val accountBalanceCurrencyCode: String,
    val displayAccountName: String,
    val Selected: Boolean
):Serializable
