/*
 * Gson-mapped button holding its label, screen-reader text and action URL, each left null when the
 * JSON omits it.
 */
package com.fenletra.digtalidentity.data.service.kit.model

import com.google.gson.annotations.SerializedName

data class Button(@field:SerializedName("label") val label: String? = null,
                  @field:SerializedName("accessibilityText") val accessibilityText: String? = null,
                  @field:SerializedName("actionUrl") val actionUrl: String? = null)
