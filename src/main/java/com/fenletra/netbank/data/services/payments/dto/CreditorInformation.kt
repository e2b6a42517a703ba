package com.fenletra.netbank.data.services.payments.dto

import json.JsonFieldName

data class CreditorInformation(
    @JsonFieldName("initiatingPartyName") val initiatingPartyName: String?,
    @JsonFieldName("ultimatePartyName") val ultimateCreditorName: String?
)
