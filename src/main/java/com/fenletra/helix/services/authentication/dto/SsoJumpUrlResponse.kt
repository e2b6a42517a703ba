/*
 * Deserializes the nullable jumpUrl JSON value, with its other fields coming from
 * BaseHelixRollingKeyDto.
 */
package com.fenletra.helix.services.authentication.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.dto.BaseHelixRollingKeyDto

class SsoJumpUrlResponse (
        @SerializedName("jumpUrl") val jumpUrl: String?
) : BaseHelixRollingKeyDto()
