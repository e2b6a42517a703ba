package com.fenletra.profileswitching.data.services.business.model

import json.JsonFieldName

/**
 * Every field is nullable, so a missing JSON key yields null rather than failing parsing. The JSON
 * key "businessCif" maps to the plural businessCifs list of CIF strings.
 */
data class Account(
    @field:JsonFieldName("id") val id: String?,
    @field:JsonFieldName("name") val name: String?,
    @field:JsonFieldName("accountNumber") val accountNumber: String?,
    @field:JsonFieldName("businessCif") val businessCifs: List<String>?,
    @field:JsonFieldName("formattedAccountNumber") val formattedAccountNumber: String?,
    @field:JsonFieldName("formattedMaskedAccountNumber") val formattedMaskedAccountNumber: String?,
    @field:JsonFieldName("isNumberMasked") val isNumberMasked: Boolean?,
    @field:JsonFieldName("isHidden") val isHidden: Boolean?,
    @field:JsonFieldName("productCode") val productCode: String?,
    @field:JsonFieldName("productSubCode") val productSubCode: String?,
    @field:JsonFieldName("balances") val balances: List<Balance>?
)
