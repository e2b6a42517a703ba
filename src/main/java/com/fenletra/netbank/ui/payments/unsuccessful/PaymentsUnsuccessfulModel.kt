/*
 * Turns the payment manager's unsuccessful-payment lookup into page data for the presenter and
 * provides a way to load accounts. getPaymentUnsucessfulDetails copies fields from the manager's
 * result and resolves the source account through AccountsModel by its number. As a side effect,
 * each successful load is stored in a private field. loadAccounts reduces AccountsModel's result
 * stream to a single account list.
 */
package com.fenletra.netbank.ui.payments.unsuccessful

import io.reactivex.Observable
import io.reactivex.Single

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.netbank.business.payments.PaymentManager
import com.fenletra.netbank.domain.Account

class PaymentsUnsuccessfulModel(
        private val paymentManager: PaymentManager,
        private val accountsModel: AccountsModel
) {
    // Last successfully loaded details
    private var paymentsUnsuccessfulData: PaymentsUnsuccessfulData? = null

    /**
     * On success, the returned data takes receiptNumber from the argument rather than from the
     * response. fromAccount is null whenever getAccountByNumber finds no match, and the presenter
     * then shows its error page.
     */
    fun getPaymentUnsucessfulDetails(receiptNumber: String):
        Single<Result<PaymentsUnsuccessfulData, ReasonStatus>> {
        return paymentManager.getPaymentsUnsuccessfulDetails(receiptNumber).map { result ->
            val data = result.data

            if (result.isSuccessful && data != null) {
                paymentsUnsuccessfulData = PaymentsUnsuccessfulData(
                        receiptNumber = receiptNumber,
                        amount = data.money.amount,
                        fromAccount = accountsModel.getAccountByNumber(data.fromAccount.number),
                        toAccountName = data.toAccount.name,
                        toAccountNumber = data.toAccount.number,
                        toAccountBsb = data.toAccount.bsb,
                        toFormattedAccountNumber = data.toAccount.formattedNumber,
                        description = data.toAccount.description,
                        reference = data.toAccount.reference,
                        displayDateTimeStamp = data.displayDateTimeStamp,
                        reasonMessage = data.statusReason.message,
                        isMasked = data.fromAccount.isMasked,
                        isHidden = data.fromAccount.isHidden,
                        canPayNow = data.statusReason.canPayNow
                )
                result.copyWith(paymentsUnsuccessfulData)
            } else {
                // This branch covers both an unsuccessful result and a successful result that has
                // no data. Either way, the manager's reason is passed on as the failure.
                Result.failure(result.reason)
            }
        }
    }

    // Emits the last loaded account list, or an empty list when loading fails
    fun loadAccounts(): Single<List<Account>> = accountsModel.loadAccounts().flatMapObservable {
        // Success emits its account list and Fail emits nothing. last() therefore picks the final
        // Success when the stream emits several results, and falls back to listOf() when none
        // succeeded.
        when (it) {
            is AccountsRequestResult.Success -> Observable.just(it.accounts)
            is AccountsRequestResult.Fail -> Observable.empty()
        }
    }.last(listOf())

}
