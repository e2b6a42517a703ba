/*
 * Maps the JSON key netBankId into the nullable netbankId property, extending
 * BaseHelixRollingKeyDto for its inherited fields.
 */
package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto

data class RetrieveClientNumberResponse(
        @SerializedName("netBankId") val netbankId: String?
) : BaseHelixRollingKeyDto()
