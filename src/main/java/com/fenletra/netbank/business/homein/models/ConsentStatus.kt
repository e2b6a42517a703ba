package com.fenletra.netbank.business.homein.models

import json.JsonFieldName
import java.io.Serializable

/**
 * Serialized under the JSON key "hasConsented"; renaming the property does not change that key.
 */
data class ConsentStatus(
    @field:JsonFieldName("hasConsented")
    val hasConsented: Boolean
) : Serializable
