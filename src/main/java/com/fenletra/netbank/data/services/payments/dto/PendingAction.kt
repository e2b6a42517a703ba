/*
 * Gson-mapped record of an action that is still pending, with its kind, priority, timing and any
 * amendable details.
 */
package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

/**
 * Times stay raw strings here, and no field is checked or parsed.
 */
data class PendingAction(
    @SerializedName("type") val type: PendingActionType?,
    @SerializedName("priority") val priority: Int?,
    @SerializedName("creationTime") val creationTime: String?,
    @SerializedName("expiryTime") val expiryTime: String?,
    @SerializedName("actionId") val actionId: String?,
    @SerializedName("amendInformation") val amendInformation: AmendableInformation?,
) {
}
