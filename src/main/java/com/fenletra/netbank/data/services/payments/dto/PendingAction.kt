package com.fenletra.netbank.data.services.payments.dto

import Na.c_2

/**
 * All fields are nullable, so a response missing any key still deserializes; callers must
 * null-check.
 */
data class PendingAction(
    @c_2("type") val type: PendingActionType?,
    @c_2("priority") val priority: Int?,
    @c_2("creationTime") val creationTime: String?,
    @c_2("expiryTime") val expiryTime: String?,
    @c_2("actionId") val actionId: String?,
    @c_2("amendInformation") val amendInformation: AmendableInformation?,
) {
}
