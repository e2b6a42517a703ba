/*
 * Lists the error codes Gson recognises, and a code string that matches no annotation decodes as
 * null.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

enum class MandateErrorCode(val type: String) {
    @SerializedName("SomeMandatesMayBeMissing")
    MANDATES_MISSING("SomeMandatesMayBeMissing"),
    @SerializedName("PendingActionsMissingForMandate")
    PENDING_ACTIONS_MISSING("PendingActionsMissingForMandate")
}
