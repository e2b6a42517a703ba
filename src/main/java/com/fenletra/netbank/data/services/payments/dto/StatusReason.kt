package com.fenletra.netbank.data.services.payments.dto

import json.JsonFieldName

/**
 * Payment status explanation, with whether the user may still pay now.
 */
data class StatusReason(@JsonFieldName("message") val message: String,
                        @JsonFieldName("canPayNow") val canPayNow: Boolean)
