package com.fenletra.dto.investmenttrading.dto

import json.JsonFieldName

/**
 * The wire key "accountId" maps to accountNumber. The other two fields use their own names as
 * keys.
 */
data class AssetRulesRequest(@JsonFieldName("accountId") val accountNumber: String,
                             val stockCode: String,
                             val orderType: String)
