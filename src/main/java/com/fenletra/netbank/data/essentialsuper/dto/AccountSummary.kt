package com.fenletra.netbank.data.essentialsuper.dto

/**
 * The account summary to display Essential Super details.
 *
 * @property balanceText The balance of Essential Super.
 * @property addToSuperAction The text, deeplink url and analytics tag to add money to Essential Super.
 * @property manageAction The text, deeplink url and analytics tag to manage Essential Super.
 */
data class AccountSummary(
    val balanceText: String,
    val addToSuperAction: ActionContent,
    val manageAction: ActionContent
)
