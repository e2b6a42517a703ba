package com.fenletra.profileswitching.data.services.business.model

import json.JsonFieldName

/**
 * Wraps a single CIF under the JSON key "cif"; may be null.
 */
data class BusinessCif(@field:JsonFieldName("cif") val cif: String?)
