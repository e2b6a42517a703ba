/*
 * Declares six independent boolean checks that callers query to decide whether each merchant
 * tokenisation capability is turned on.
 */
package com.fenletra.netbank.business.merchanttokenisation.featureflagging

/**
 * Flips for merchant tokenisation feature
 */
interface MerchantTokenisationSwitch {
    fun isMerchantTokenisationEnabled(): Boolean
    fun isMerchantTokenisationOrderDetailsEnabled(): Boolean
    fun isMerchantTokenisationOrderHistoryEnabled(): Boolean
    fun isMerchantTokenisationOrderHistoryUpliftEnabled(): Boolean
    fun isMerchantTokenisationBeemItEnabled(): Boolean
    fun isMerchantTokenisationPaymentWalletsEntryPointEnabled(): Boolean
}
