/*
 * Converts the settlement accounts response into UI models strictly: the payload list and every
 * account's hash, bsb, account number, account name and balance amount and currency must be
 * non-null. Any missing value throws IllegalArgumentException, so one incomplete account fails the
 * whole mapping and no partial list is returned. mapToSettlementAccountDetails checks the payload,
 * getSettlementAccounts maps each account and getAccountBalance maps its balance.
 */
package com.fenletra.netbank.business.investmenttradingorigination.mapper

import com.fenletra.dto.investmenttradingorigination.AccountBalanceData
import com.fenletra.dto.investmenttradingorigination.PayloadData
import com.fenletra.dto.investmenttradingorigination.SettlementAccountsResponse
import com.fenletra.netbank.business.investmenttradingorigination.model.AccountBalance
import com.fenletra.netbank.business.investmenttradingorigination.model.Payload
import com.fenletra.netbank.business.investmenttradingorigination.model.SettlementAccounts
import javax.inject.Inject

/**
 * Maps DTO models to UI models.
 */
class SettlementAccountsMapper @Inject constructor() {

    /**
     * Both amount and currency are required; a balance missing either one throws.
     */
    private fun getAccountBalance(accountBalance: AccountBalanceData): AccountBalance =
        AccountBalance(
            amount = accountBalance.amount ?: throw IllegalArgumentException("Required value was null."),
            currency = accountBalance.currency
                ?: throw IllegalArgumentException("Required value was null."),
        )

    /**
     * Keeps the response order. The first account with a null required field throws, so no partial
     * list comes back. An empty payload maps to an empty list.
     */
    private fun getSettlementAccounts(payload: List<PayloadData>): List<Payload> {
        return payload.map {
            Payload(
                hash = it.hash ?: throw IllegalArgumentException("Required value was null."),
                bsb = it.bsb ?: throw IllegalArgumentException("Required value was null."),
                accountNumber = it.accountNumber
                    ?: throw IllegalArgumentException("Required value was null."),
                accountName = it.accountName
                    ?: throw IllegalArgumentException("Required value was null."),
                accountBalance = getAccountBalance(
                    accountBalance = it.accountBalance
                        ?: throw IllegalArgumentException("Required value was null.")
                )
            )
        }
    }

    /**
     * Only a null payload throws here; an empty payload list is accepted and gives
     * SettlementAccounts with no accounts.
     */
    fun mapToSettlementAccountDetails(settlementAccountsResponse: SettlementAccountsResponse) =
        SettlementAccounts(
            payload = getSettlementAccounts(
                payload = settlementAccountsResponse.payload
                    ?: throw IllegalArgumentException("Required value was null.")
            )
        )
}
