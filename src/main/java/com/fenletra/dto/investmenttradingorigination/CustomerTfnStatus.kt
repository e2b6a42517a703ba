package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * Null means the flag was absent, which is distinct from an explicit false.
 */
data class CustomerTfnStatus(

    @field:JsonFieldName("tfnProvidedOrExempt")
    val tfnProvidedOrExempt: Boolean?
)
