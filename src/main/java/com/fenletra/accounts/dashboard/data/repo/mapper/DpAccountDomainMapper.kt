/*
 * Converts an AccountDto into the domain Account through its builder. Missing ids, codes and flags
 * get defaults, and balance and available-funds lists are copied into CurrencyAmount items. Flags
 * are stored as named boolean values: fixed "Whether" keys, one true entry per account type
 * string, and one per allowed action. The balances timestamp is parsed leniently, so a bad value
 * never fails the whole mapping.
 */
package com.fenletra.accounts.dashboard.data.repo.mapper

import com.fenletra.accounts.dashboard.data.services.model.AccountDto
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import com.fenletra.helix.services.accounts.dto.ProfileTotal
import com.fenletra.netbank.domain.Account
import java.time.Instant
import java.time.format.DateTimeParseException
import timber.log.Timber

class DpAccountDomainMapper {

    /**
     * A null timestamp gives null without parsing. Text that Instant.parse rejects is logged and
     * also gives null, so the account is still built without a last-updated time.
     */
    private fun getBalancesLastUpdatedTime(balancesLastUpdatedTimestamp: String?): Instant? {
        return balancesLastUpdatedTimestamp?.let {
            try {
                Instant.parse(balancesLastUpdatedTimestamp)
            } catch (e: DateTimeParseException) {
                Timber.e("Unable to parse timestamp $balancesLastUpdatedTimestamp",e)
                null
            }
        }
    }

    fun map(input: AccountDto, isAccountsListAlwaysOnEnable: Boolean = true): Account = input.run {
        // A null list stays null rather than becoming empty, so the builder can tell absent
        // balances from an empty list.
        val accountBalances = balances?.map { CurrencyAmount(it.amount, it.currency) }
        val accountAvailableFunds =
            availableFunds?.map { CurrencyAmount(it.amount, it.currency) }
        // Builds a new ProfileTotal per element, carrying only profileType and
        // excludeBalanceFromTotal.
        fun makeExcludeBalanceFromProfileTotals(it: List<ProfileTotal>) =
            it.map {
                ProfileTotal(
                    it.profileType,
                    it.excludeBalanceFromTotal
                )
            }
        val excludeBalanceFromProfileTotals =
            excludeBalanceFromProfileTotals?.let { makeExcludeBalanceFromProfileTotals(it) }
        // The DTO's error message is passed on only while the always-on flag is true, its default.
        // Otherwise the account gets a null error.
        val error = if (isAccountsListAlwaysOnEnable) errorMessage else null
        val balancesLastUpdatedTime = getBalancesLastUpdatedTime(balancesLastUpdatedTimestamp)
        // Missing string fields such as numberWithoutBsb and productCode become empty strings, and
        // missing booleans become false. WhetherVisible is the inverse of isHidden, so a null
        // isHidden means visible.
        Account.Builder()
            .setId(id?.toIntOrNull() ?: 0)
            .setAccountName(name)
            .setBsb(bsb)
            .setAccountNumber(number)
            .setNumberWithoutBsb(numberWithoutBsb ?: "")
            .setFormattedMaskedAccountNumber(formattedMaskedAccountNumber)
            .setProductCode(productCode ?: "")
            .setProductSubCode(productSubCode)
            .setSalesProductCode(salesProductCode)
            .setAccountGroup(groupName)
            .setFormattedNumber(formattedAccountNumber)
            .setNumberHash(numberHash)
            .setBalances(accountBalances)
            .setStartDate(metaData?.startDate)
            .setAvailableFunds(accountAvailableFunds)
            .setInvestTrends(investmentTrends)
            .setTmcNumbers(travelMoneyCardNumbers)
            .setCCPDescription(metaData?.creditCardPlusDescription)
            .setBoolValue("WhetherVisible", !(isHidden ?: false))
            .setBoolValue("WhetherOneToSign", isOneToSign ?: false)
            .setBoolValue(
                "WhetherDigitalActivationAccount",
                metaData?.isDigitalActivationAccount ?: false
            )
            .setBoolValue("WhetherNumberMasked", isNumberMasked ?: false)
            .setProductName(productName)
            .setStartDate(metaData?.startDate)
            .setUserActions(actions)
            .setExcludeBalanceFromProfileTotals(excludeBalanceFromProfileTotals)
            .setErrorMessage(error)
            .setBalancesLastUpdatedTime(balancesLastUpdatedTime)
            .also {
                // Each account type string becomes a flag of the same name set to true. Types not
                // listed are simply not set.
                accountTypes?.let { accountTypesList ->
                    accountTypesList.onEach { accountType ->
                        it.setBoolValue(accountType, true)
                    }
                }
                // Each allowed action gets a "Can" prefix, so "Transfer" is stored as
                // "CanTransfer", while "DisableCachedTransfer" is stored unchanged.
                actionsAllowed?.let { actionsAllowedList ->
                    actionsAllowedList.onEach { action ->
                        when (action) {
                             // This check avoids one off case of CanDisableCachedTransfer convention
                            "DisableCachedTransfer" -> it.setBoolValue(action, true)
                            else -> it.setBoolValue("Can$action", true)
                        }
                    }
                }
            }.build()
    }
}
