/*
 * Gson-mapped Helix DTO carrying the auto-pay prompt texts; the property names for the two set-up
 * texts differ from their JSON keys.
 */
package com.fenletra.statements.data.api.model

import com.fenletra.helix.services.dto.BaseHelixDto
import com.google.gson.annotations.SerializedName

data class AutoPayInfo(
    @SerializedName("headline")
    val headline: String?,
    @SerializedName("setUpAutoPayText")
    val autopayText: String?,
    @SerializedName("setUpOnlineStatementsText")
    val statementText: String?
) : BaseHelixDto()
