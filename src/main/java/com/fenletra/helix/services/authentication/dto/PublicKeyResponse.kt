package com.fenletra.helix.services.authentication.dto

import serialization.JsonFieldName
import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto

/**
 * Data object used to provide the public key and rolling key information.
 */
class PublicKeyResponse(
        @JsonFieldName("publicKey") val publicKey: String?
) : BaseHelixRollingKeyDto()
