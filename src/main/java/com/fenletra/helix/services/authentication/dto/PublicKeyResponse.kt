package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto

/**
 * Data object used to provide the public key and rolling key information.
 */
class PublicKeyResponse(
        @SerializedName("publicKey") val publicKey: String?
) : BaseHelixRollingKeyDto()
