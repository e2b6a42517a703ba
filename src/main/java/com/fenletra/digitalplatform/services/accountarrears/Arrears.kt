package com.fenletra.digitalplatform.services.accountarrears

import json.JsonFieldName

/**
 * Wrapper for the JSON object holding the "arrears" list, which may be absent.
 */
data class Arrears(
    @JsonFieldName("arrears") val arrears: List<Arrear>?
)
