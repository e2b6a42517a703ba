/*
 * Gson-mapped info-handling section: a heading and two separate descriptions, read from the
 * descriptionKit and descriptionCba keys.
 */
package com.fenletra.digtalidentity.data.service.kit.model

import com.google.gson.annotations.SerializedName

data class InfoHandling(@field:SerializedName("heading") val heading: String? = null,
                        @field:SerializedName("descriptionKit") val descriptionKit: String? = null,
                        @field:SerializedName("descriptionCba") val descriptionCba: String? = null)
