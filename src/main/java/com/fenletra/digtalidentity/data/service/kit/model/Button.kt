package com.fenletra.digtalidentity.data.service.kit.model

import json.JsonFieldName

/**
 * All three fields default to null. An absent actionUrl leaves the button with no target.
 */
data class Button(@field:JsonFieldName("label") val label: String? = null,
                  @field:JsonFieldName("accessibilityText") val accessibilityText: String? = null,
                  @field:JsonFieldName("actionUrl") val actionUrl: String? = null)
