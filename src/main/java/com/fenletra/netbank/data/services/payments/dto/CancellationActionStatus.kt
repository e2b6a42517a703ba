package com.fenletra.netbank.data.services.payments.dto

import json.JsonFieldName

enum class CancellationActionStatus(val type: String) {
    @JsonFieldName("Declined")
    DECLINED("DECLINED"),

    @JsonFieldName("Recalled")
    RECALLED("RECALLED"),

    @JsonFieldName("TimedOut")
    TIMED_OUT("TimedOut")
}
