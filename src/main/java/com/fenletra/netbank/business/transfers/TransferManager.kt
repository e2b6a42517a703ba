/*
 * Declares the transfer operations. These cover listener registration for the account, BPAY and
 * contact payment flows, validate and pay calls, account filtering helpers, account requests and
 * bills cache clearing. Validate and pay each come in two overloads: one takes nullable accounts
 * and a Schedule and returns nothing, and the other takes non-null accounts and a TransferSchedule
 * and returns a Single of Result, which TransferExtensions unwraps.
 */
package com.fenletra.netbank.business.transfers

import io.reactivex.Single
import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.helix.services.transfers.PayAccountResponse
import com.fenletra.helix.services.transfers.TransferSchedule
import com.fenletra.helix.services.transfers.ValidatePayAccountResponse
import com.fenletra.netbank.business.transfers.reason.ValidatePayAccountReason
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.payments.model.PayAccountInterface
import com.fenletra.netbank.feature.payments.model.PayBpayInterface
import com.fenletra.netbank.feature.payments.model.PayContactsInterface
import com.fenletra.netbank.feature.payments.model.Schedule

interface TransferManager {
	/**
	 * Of the three listener setters, only this one accepts null.
	 */
	fun setListener(payAccountInterface: PayAccountInterface?)
	fun setListener(bpayInterface: PayBpayInterface)
	fun setListener(payContactsInterface: PayContactsInterface)

	fun validatePayAccount(
			fromAccount: Account?,
			toAccount: Account?,
			amount: String,
			description: String?,
			schedule: Schedule)

	fun payAccount(
			accountFrom: Account?,
			accountTo: Account?,
			amount: String,
			description: String?,
			schedule: Schedule,
			addContact: Boolean)

	fun getFormattedDate(paymentDate: String): String

	/**
	 * The All and Visible, To and From filters differ in whether their input list may be null: the
	 * AllCanTransferFrom and VisibleCanTransferTo versions accept null.
	 */
	fun getAllCanTransferToAccounts(original: List<Account>): List<Account>
	fun getAllCanTransferFromAccounts(original: List<Account>?): List<Account>
	fun getVisibleCanTransferToAccounts(original: List<Account>?): List<Account>
	fun getVisibleCanTransferFromAccounts(original: List<Account>): List<Account>
	fun requestAccounts()
	fun requestAccounts(reportError: Boolean)
	fun requestAccountsUseCache()
	fun clearBillsCache()
	fun getAllCanBpayFromAccounts(original: List<Account>): List<Account>

	val warningMessage: String

	fun payAccount(
			accountFrom: Account,
			accountTo: Account,
			amount: String,
			description: String,
			schedule: TransferSchedule,
			addContact: Boolean): Single<Result<PayAccountResponse, Reason.None>>

	/**
	 * The reason type here is ValidatePayAccountReason, and validatePayAccountExt reads messages
	 * only when that reason is also a MessageReason.
	 */
	fun validatePayAccount(
			fromAccount: Account,
			toAccount: Account,
			amount: String,
			description: String,
			schedule: TransferSchedule
	): Single<Result<ValidatePayAccountResponse, ValidatePayAccountReason>>
}
