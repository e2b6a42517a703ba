/*
 * Decides whether a domestic or Everyday Investing trade can use one account directly, must show a
 * selection screen, or has no usable account. Each decision first filters the incoming list with
 * the extension helpers. It then tests the caller's selection and the filtered list's size in a
 * `when` where earlier branches win. The class holds no state.
 */
package com.fenletra.netbank.business.investmenttrading.validator

import com.fenletra.dto.investmenttrading.dto.InvestmentAccountDetailsResponse
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentAccount
import javax.inject.Inject

class EverydayInvestingAccountValidator @Inject constructor() {
    fun filterDomesticAccounts(accountList: List<InvestmentAccount>) =
        accountList.filterAccountsForDomestic()

    fun shouldDisplayDomesticAccountSelector(
        selectedAccount: InvestmentAccount?,
        accountList: List<InvestmentAccount>,
    ): AccountSelection {
        val filteredDomesticAccountsList = filterDomesticAccounts(accountList)
        val validatedDomesticAccount: InvestmentAccount? = validateDomesticAccount(selectedAccount)
        // With a valid domestic selection, zero or one domestic account in the list gives direct
        // use, and more gives the screen with that account preselected; without one, a single
        // account is used directly and several give the screen. Example: a null selection and two
        // domestic accounts yield AccountSelectionScreen with no preselection.
        return when {
            (validatedDomesticAccount != null &&
                    (filteredDomesticAccountsList.hasSingleDomesticAccount() || filteredDomesticAccountsList.isEmpty())) ->
                AccountSelection.DirectSelection(
                    account = validatedDomesticAccount
                )

            (validatedDomesticAccount != null) ->
                AccountSelection.AccountSelectionScreen(
                    accounts = filteredDomesticAccountsList,
                    selectedAccount = validatedDomesticAccount
                )

            (filteredDomesticAccountsList.hasSingleDomesticAccount()) ->
                AccountSelection.DirectSelection(account = filteredDomesticAccountsList[0])

            (filteredDomesticAccountsList.isNotEmpty()) ->
                AccountSelection.AccountSelectionScreen(accounts = filteredDomesticAccountsList)

            else -> AccountSelection.SelectionError
        }
    }

    fun shouldDisplayEverydayAccountSelector(
        selectedAccount: InvestmentAccount?,
        accountList: List<InvestmentAccount>,
    ): AccountSelection {
        val everydayPowerOfAttorneyOrOwnerAccountList = accountList.filterAccountsForEverydayPOA()

        return when {
            // A lone power-of-attorney account still goes to the selection screen; only a lone
            // individual-owner account is used directly.
            everydayPowerOfAttorneyOrOwnerAccountList.hasMultipleAccounts() ||
                    everydayPowerOfAttorneyOrOwnerAccountList.hasSinglePOAAccount() -> {
                AccountSelection.AccountSelectionScreen(accounts = everydayPowerOfAttorneyOrOwnerAccountList)
            }

            everydayPowerOfAttorneyOrOwnerAccountList.hasSingleIndividualAccount() ->
                AccountSelection.DirectSelection(account = everydayPowerOfAttorneyOrOwnerAccountList[0])

            else ->
                when (selectedAccount) {
                    // Only an empty filtered list falls back to the caller's selection, which is
                    // checked for client relationship but not for product type.
                    null -> AccountSelection.SelectionError

                    else -> when {
                        selectedAccount.isPowerOfAttorney() ->
                            AccountSelection.AccountSelectionScreen(
                                accounts = listOf(selectedAccount)
                            )

                        selectedAccount.isIndividualOwner() ->
                            AccountSelection.DirectSelection(account = selectedAccount)

                        else -> AccountSelection.SelectionError
                    }

                }
        }
    }

    /**
     * Returns null for a null or non-domestic account, and otherwise the same account.
     */
    fun validateDomesticAccount(account: InvestmentAccount?): InvestmentAccount? =
        when {
            (account == null || !account.isDomestic()) -> null

            else -> account
        }

    fun validatePocketAccount(account: InvestmentAccount?): Boolean =
        account != null && account.isPocketEtf()

    /**
     * Requires no error info and a settlement account whose BSB and account number are both
     * non-null and non-empty.
     */
    fun validateSettlementDetails(account: InvestmentAccountDetailsResponse):
            Boolean =
        (account.errorInfo == null &&
                account.settlementAccount != null &&
                !account.settlementAccount.bsb.isNullOrEmpty() &&
                !account.settlementAccount.accountNumber.isNullOrEmpty())
}
