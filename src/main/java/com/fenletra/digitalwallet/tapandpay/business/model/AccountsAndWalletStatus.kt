/*
 * Holds the merged wallet and eligible-accounts outcome, or a disabled flag with an optional
 * message.
 */
package com.fenletra.digitalwallet.tapandpay.business.model

data class AccountsAndWalletStatus(
    val isSuccessful: Boolean = false,
    val hasWallet: Boolean = false,
    val tokenizationAccounts: List<TokenizationAccount>? = null,
    val featureDisabled: Boolean = false,
    val errorMessage: String? = null
)
