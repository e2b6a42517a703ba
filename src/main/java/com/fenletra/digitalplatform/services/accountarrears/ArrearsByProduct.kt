package com.fenletra.digitalplatform.services.accountarrears

import json.JsonFieldName

/**
 * Wrapper for the single "arrear" object, which may be absent.
 */
data class ArrearsByProduct(
    @JsonFieldName("arrear") val arrear: Arrear?
)
