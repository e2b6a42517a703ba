package com.fenletra.netbank.data.services.payments.dto

import json.JsonFieldName

data class ConfirmDeclineRequest(
    @JsonFieldName("reasonCode") val reasonCode: String?,
    @JsonFieldName("reasonDescription") val reasonDescription: String?
)
