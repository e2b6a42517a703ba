package com.fenletra.qrcardless.data.service.model

import json.JsonFieldName

/**
 * Validity bounds dateValidFrom and dateValidTo are nullable Strings, so their format and presence
 * go unchecked here.
 */
data class QrPreStagedTransactionInfo(
    @JsonFieldName("transactionId")
    val transactionId: String?,
    @JsonFieldName("transactionType")
    val transactionType: String?,
    @JsonFieldName("accessCode")
    val accessCode: String?,
    @JsonFieldName("transactionState")
    val transactionState: String?,
    @JsonFieldName("dateCreated")
    val dateCreated: String?,
    @JsonFieldName("dateValidFrom")
    val dateValidFrom: String?,
    @JsonFieldName("dateValidTo")
    val dateValidTo: String?,
    @JsonFieldName("account")
    val account: QrAccount?
)
