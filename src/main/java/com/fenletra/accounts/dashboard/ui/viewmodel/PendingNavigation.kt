/*
 * Defines each navigation destination as one subtype of a sealed class. Destinations that need no
 * arguments are data objects, while the others are data classes that carry the account or
 * identifiers the target needs.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel

import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.netbank.domain.Account

/**
 * Being sealed, a `when` over this type can be exhaustive without an else branch.
 */
sealed class PendingNavigation {
	data object Settings : PendingNavigation()

	data object AccountsOnboarding : PendingNavigation()

	data object Wallet : PendingNavigation()

	data class ManageLoan(
		val account: Account,
	) : PendingNavigation()

	data class AccountSettings(
		val account: Account,
	) : PendingNavigation()

	/**
	 * Takes the account number and product code as plain strings, not an Account.
	 */
	data class CardSettings(
		val accountNumber: String,
		val productCode: String,
	) : PendingNavigation()

	data class PaySomeone(
		val account: Account,
	) : PendingNavigation()

	data class Transfer(
		val account: Account,
	) : PendingNavigation()

	/**
	 * Only accountId is required, because amount defaults to 0.0 and dueDate to null.
	 */
	data class MakeRepayment(
		val accountId: Int,
		val amount: Double = 0.0,
		val dueDate: String? = null,
	) : PendingNavigation()

	/**
	 * Both account ids may be null, and the currency codes default to null.
	 */
	data class TransferForTravelMoneyCard(
		val fromAccountId: Int?,
		val toAccountId: Int?,
		val fromCurrencyCode: String? = null,
		val toCurrencyCode: String? = null,
	) : PendingNavigation()

	data class Statements(
		val account: Account,
	) : PendingNavigation()

	data object ConsolidateSuper : PendingNavigation()

	data object ManageSuper : PendingNavigation()

	data class AccountDetails(
		val account: Account,
	) : PendingNavigation()

	data class Arrears(
		val account: Account,
		val arrear: Arrear,
	) : PendingNavigation()

	/**
	 * Identified by an account number hash rather than an Account.
	 */
	data class BuyNowPayLaterRepayments(
		val accountNumberHash: String,
	) : PendingNavigation()

	data class ProductsAndServices(
		val defaultToBusinessTab: Boolean,
	) : PendingNavigation()

	/**
	 * Also keyed by accountNumberHash, like BuyNowPayLaterRepayments.
	 */
	data class BuyNowPayLaterCardSettings(
		val accountNumberHash: String,
	) : PendingNavigation()

	data object ExternalServices : PendingNavigation()
}
