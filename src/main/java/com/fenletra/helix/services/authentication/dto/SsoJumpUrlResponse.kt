package com.fenletra.helix.services.authentication.dto

import serialization.JsonFieldName
import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto

/**
 * Jump URL may be null; rolling key data comes from the base class.
 */
class SsoJumpUrlResponse (
        @JsonFieldName("jumpUrl") val jumpUrl: String?
) : BaseHelixRollingKeyDto()
