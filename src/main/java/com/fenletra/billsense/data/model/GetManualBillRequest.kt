package com.fenletra.billsense.data.model

import json.JsonFieldName

/**
 * billSequenceNo is a String here, while GetBillRequest sends it as an Int.
 */
data class GetManualBillRequest(
    @JsonFieldName("billSequenceNo")
    val billSequenceNo: String,
)
