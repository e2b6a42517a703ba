/*
 * Maps data-layer accounts one by one into domain accounts, keeping list order. Number and product
 * fields are required and throw IllegalArgumentException when null. Optional text fields default
 * to empty strings.
 */
package com.fenletra.savings.smartsavings.business.mapper

import com.fenletra.business.dto.CurrencyAmount
import com.fenletra.savings.smartsavings.business.models.Account
import com.fenletra.savings.smartsavings.data.services.Account as DataAccount

class GetEligibleAccountsMapper {
    fun mapToDomainModel(dataModel: List<DataAccount>): List<Account> =
        dataModel.map { account -> mapToDomainModel(account) }

    private fun mapToDomainModel(account: DataAccount): Account =
        account.let {
            Account(
                number = requireNotNull(it.number),
                bsb = it.bsb.orEmpty(),
                productCode = requireNotNull(it.productCode),
                productName = requireNotNull(it.productName),
                productSubCode = requireNotNull(it.productSubCode),
                balance = checkNotNull(getAmountString(it.balance)),
                formattedNumber = it.formattedNumber.orEmpty(),
                salesProductId = it.salesProductId.orEmpty(),
                numberWithoutBsb = it.numberWithoutBsb.orEmpty()
            )
        }

    /**
     * Uses the amount's plain toString, with no currency formatting applied.
     */
    private fun getAmountString(money: CurrencyAmount?): String? =
        money?.amount?.toString()
}
