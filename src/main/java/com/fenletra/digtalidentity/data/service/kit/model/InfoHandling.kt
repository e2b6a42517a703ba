package com.fenletra.digtalidentity.data.service.kit.model

import json.JsonFieldName

/**
 * Each text defaults to null when its key is missing from the response.
 */
data class InfoHandling(@field:JsonFieldName("heading") val heading: String? = null,
                        @field:JsonFieldName("descriptionKit") val descriptionKit: String? = null,
                        @field:JsonFieldName("descriptionCba") val descriptionCba: String? = null)
