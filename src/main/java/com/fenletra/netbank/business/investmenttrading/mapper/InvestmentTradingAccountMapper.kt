/*
 * Flattens investment legal entities into one list of investment accounts, one per account under
 * each entity. Each account is checked by
 * EverydayInvestingAccountValidator.validateSettlementDetails, which decides whether its
 * settlement details are copied or left null. Every required field goes through requireNotNull, so
 * a single missing value fails the whole mapping rather than dropping that one account.
 */
package com.fenletra.netbank.business.investmenttrading.mapper

import com.fenletra.dto.investmenttrading.dto.InvestmentLegalEntityResponse
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentAccount
import com.fenletra.netbank.business.investmenttrading.validator.EverydayInvestingAccountValidator
import javax.inject.Inject

class InvestmentTradingAccountMapper @Inject constructor(
    private val accountsValidator: EverydayInvestingAccountValidator
) {
    /**
     * A null entity list, a null accounts list on any entity, or any null required field throws
     * IllegalArgumentException, so a null input never yields an empty result. flatMap keeps entity
     * order and account order within each entity.
     */
    fun mapToInvestmentAccountsFromLegalEntities(
        entities: List<InvestmentLegalEntityResponse>?
    ): List<InvestmentAccount> = requireNotNull(entities).flatMap { entity ->
        requireNotNull(entity.accounts).map { account ->
            val isKyc = accountsValidator.validateSettlementDetails(account)
            // accountType and clientRelationship come from the parent entity, so every account
            // under one entity shares them. The settlement BSB and number are kept only when the
            // validator returned true, and hinNumber falls back to an empty string instead of
            // failing.
            InvestmentAccount(
                productId = requireNotNull(account.productId),
                accountName = requireNotNull(account.accountDisplayName),
                accountNumber = requireNotNull(account.accountNumber),
                accountNumberHash = requireNotNull(account.accountNumberHash),
                accountDisplayedNumber = requireNotNull(account.accountDisplayNumber),
                accountType = requireNotNull(entity.legalEntityType),
                canBuy = requireNotNull(account.canBuy),
                canSell = requireNotNull(account.canSell),
                isStaffAccount = requireNotNull(account.isStaffAccount),
                clientRelationship = requireNotNull(entity.clientRelationship),
                settlementAccountBsb = if (isKyc) account.settlementAccount?.bsb else null,
                settlementAccountNumber = if (isKyc) account.settlementAccount?.accountNumber else null,
                errorCode = account.errorInfo?.code,
                holderIdentificationNumber = account.hinNumber ?: ""
            )
        }
    }
}
