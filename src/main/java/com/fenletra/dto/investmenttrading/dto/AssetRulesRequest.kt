/*
 * Carries the account, stock code and order type used to request rules for one asset.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName

/**
 * The account number goes out under the JSON key "accountId".
 */
data class AssetRulesRequest(@SerializedName("accountId") val accountNumber: String,
                             val stockCode: String,
                             val orderType: String)
