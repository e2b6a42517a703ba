package com.fenletra.netbank.data.services.payments.dto

import json.JsonFieldName

/**
 * JSON names differ from property names: partyName maps to debtorName, account and alias to the
 * two detail objects. Every field is nullable.
 */
data class DebtorInformation(
    @JsonFieldName("partyName")
    val debtorName: String?,
    @JsonFieldName("ultimatePartyName")
    val ultimateDebtorName: String?,
    @JsonFieldName("account")
    val bsbAccountDetails: BsbAccountDetailsResponse?,
    @JsonFieldName("alias")
    val payIdDetails: PayIdAccountDetailsResponse?,
    @JsonFieldName("partyReference")
    val partyReference: String?
)
