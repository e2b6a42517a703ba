/*
 * Subclass of the sealed response holding a non-null fundId.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

data class EmergencyFundAccount(
    val fundId: String
) : EmergencyFundRequestedAccountResponse()
