/*
 * Turns the Result-returning TransferManager calls into Singles that emit the response payload
 * directly and report every other outcome as an error. Each mapper throws inside map, and RxJava
 * passes the exception to subscribers as onError.
 */
package com.fenletra.netbank.business.transfers

import io.reactivex.Single
import com.fenletra.helix.services.transfers.PayAccountResponse
import com.fenletra.helix.services.transfers.TransferSchedule
import com.fenletra.helix.services.transfers.ValidatePayAccountResponse
import com.fenletra.netbank.business.transfers.exceptions.PayAccountException
import com.fenletra.netbank.business.transfers.exceptions.ValidatePayAccountException
import com.fenletra.netbank.business.transfers.reason.MessageReason
import com.fenletra.netbank.domain.Account

fun TransferManager.payAccountExt(
		accountFrom: Account,
		accountTo: Account,
		amount: String,
		description: String,
		schedule: TransferSchedule,
		addContact: Boolean
): Single<PayAccountResponse> {
	// Emits the data only when the result is successful and carries data; any other result fails
	// with a PayAccountException that has no message.
	return payAccount(
			accountFrom,
			accountTo,
			amount,
			description,
			schedule,
			addContact
	).map { result ->
		when {
			(result.isSuccessful && result.data != null) -> result.data as PayAccountResponse
			else -> throw PayAccountException()
		}
	}
}

fun TransferManager.validatePayAccountExt(
		fromAccount: Account,
		toAccount: Account,
		amount: String,
		description: String,
		schedule: TransferSchedule,
		ignoreWarning: Boolean
): Single<ValidatePayAccountResponse> {
	// Messages are taken from the reason only when it is a MessageReason; otherwise an empty
	// message is used.
	return validatePayAccount(
			fromAccount,
			toAccount,
			amount,
			description,
			schedule
	).map { result ->
		when {
			(result.isSuccessful && result.data != null) -> {
				// A successful validation that still carries a non-empty message counts as a
				// warning. It fails with the flag set to true unless ignoreWarning is true.
				if (!ignoreWarning && (result.reason as? MessageReason)?.message.orEmpty().isNotEmpty()) {
					throw ValidatePayAccountException((result.reason as? MessageReason)?.message.orEmpty(), true)
				} else {
					result.data as ValidatePayAccountResponse
				}
			}
			else -> throw ValidatePayAccountException((result.reason as? MessageReason)?.message.orEmpty())
		}
	}
}
