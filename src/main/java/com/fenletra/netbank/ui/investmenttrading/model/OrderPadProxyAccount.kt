/*
 * Holds one investment account's identity, display number, type, buy and sell permissions, staff
 * flag and relationship, plus optional settlement details and an error code, for use by the order
 * pad. The companion from builds it by copying an InvestmentAccount field by field.
 */
package com.fenletra.netbank.ui.investmenttrading.model

import com.fenletra.netbank.business.investmenttrading.dto.InvestmentAccount

data class OrderPadProxyAccount(
    val productId: String,
    val accountName: String,
    val accountNumber: String,
    val accountNumberHash: String,
    val accountDisplayNumber: String,
    val accountType: String,
    val canBuy: Boolean,
    val canSell: Boolean,
    val isStaffAccount: Boolean,
    val clientRelationship: String,
    val settlementAccountBsb: String? = null,
    val settlementAccountNumber: String? = null,
    val errorCode: String? = null
) {

    companion object {

        /**
         * Each field copies across unchanged; only the source's accountDisplayedNumber is stored
         * under the name accountDisplayNumber, and nulls pass through as given.
         */
        fun from(other: InvestmentAccount): OrderPadProxyAccount {
            return OrderPadProxyAccount(
                productId = other.productId,
                accountName = other.accountName,
                accountNumber = other.accountNumber,
                accountNumberHash = other.accountNumberHash,
                accountDisplayNumber = other.accountDisplayedNumber,
                accountType = other.accountType,
                canBuy = other.canBuy,
                canSell = other.canSell,
                isStaffAccount = other.isStaffAccount,
                clientRelationship = other.clientRelationship,
                settlementAccountBsb = other.settlementAccountBsb,
                settlementAccountNumber = other.settlementAccountNumber,
                errorCode = other.errorCode
            )
        }
    }
}
