package com.fenletra.profileswitching.data.services.business.model

import json.JsonFieldName

/**
 * Pairs a CIF with a display name; either may be absent.
 */
data class BusinessEntity(
    @field:JsonFieldName("cif") val cif: String?,
    @field:JsonFieldName("name") val name: String?
)
