/*
 * Converts a Helix account DTO into the domain Account through its builder. Account types and
 * allowed actions arrive as key/value entries and are copied straight into boolean flags,
 * including false ones. The masked formatted number is filled only for masked accounts. Booleans
 * here are non-null, so no defaults are needed for them.
 */
package com.fenletra.accounts.dashboard.data.repo.mapper

import com.fenletra.helix.services.accounts.dto.Account as HelixAccount
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.mapper.Mapper

internal class HelixAccountDomainMapper : Mapper<HelixAccount, Account> {
    override fun map(input: HelixAccount): Account = input.run {
        // Null balance or available-funds lists stay null; otherwise each entry is copied into a
        // new CurrencyAmount.
        val accountBalances = balances?.map { CurrencyAmount(it.amount, it.currency) }
        val accountAvailableFunds =
            availableFunds?.map { CurrencyAmount(it.amount, it.currency) }

        Account.Builder()
            .setId(accountId)
            .setAccountName(accountName)
            .setBsb(bsb)
            .setAccountNumber(accountNumber)
            .setNumberWithoutBsb(accountNumberWithoutBsb ?: "")
            .setProductCode(productCode ?: "")
            .setProductSubCode(productSubCode)
            .setAccountGroup(accountGroup)
            .setFormattedNumber(formattedAccountNumber)
            .setNumberHash(accountNumberHash)
            .setBalances(accountBalances)
            .setStartDate(startDate)
            .setAvailableFunds(accountAvailableFunds)
            .setTmcNumbers(travelMoneyCardNumbers)
            .setCCPDescription(ccpDescription)
            .setBoolValue("WhetherVisible", !isHidden)
            .setBoolValue("WhetherOneToSign", isOneToSign)
            .setBoolValue("WhetherDigitalActivationAccount", isDigitalActivationAccount)
            .setBoolValue("WhetherNumberMasked", isNumberMasked)
            .setProductName(productName)
            .setStartDate(startDate)
            .also {
                // Each entry writes its own key with its own value. Unlike the string-list form in
                // the DP mapper, a false value is set explicitly here.
                accountTypes?.forEach { pair ->
                    it.setBoolValue(pair.key, pair.value)
                }
                actionsAllowed?.forEach { pair ->
                    it.setBoolValue(pair.key, pair.value)
                }
                // For masked accounts the masked field reuses formattedAccountNumber. Unmasked
                // accounts leave the masked number unset.
                if (isNumberMasked) {
                    it.setFormattedMaskedAccountNumber(formattedAccountNumber)
                }
            }.build()
    }
}
