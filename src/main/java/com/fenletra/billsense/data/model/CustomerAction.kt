package com.fenletra.billsense.data.model

import json.JsonFieldName

/**
 * Each constant carries its wire string twice, as the JSON name and as value, so both must be
 * changed together. NONE is a real value on the wire, not an absent one.
 */
enum class CustomerAction(val value: String) {
    @JsonFieldName("Bill Status Update") STATUS_UPDATE("Bill Status Update"),
    @JsonFieldName("Bill Detail Update") DETAILS_UPDATE("Bill Detail Update"),
    @JsonFieldName("Oneoff Amount Update") NEXT_DUE_AMOUNT_UPDATE("Oneoff Amount Update"),
    @JsonFieldName("Marked as Paid") MARK_AS_PAID("Marked as Paid"),
    @JsonFieldName("Reset Bill Detail") DETAILS_RESET("Reset Bill Detail"),
    @JsonFieldName("None") NONE("None"),
}
