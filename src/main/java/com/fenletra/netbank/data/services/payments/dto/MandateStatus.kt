/*
 * Mandate lifecycle states decoded from their annotation strings. Each type value repeats that
 * string, and an unmatched string decodes to null.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

enum class MandateStatus(val type: String) {
    @SerializedName("Created")
    CREATED("Created"),
    @SerializedName("Suspended")
    SUSPENDED("Suspended"),
    @SerializedName("Cancelled")
    CANCELLED("Cancelled"),
    @SerializedName("Active")
    ACTIVE("Active")
}
