package com.fenletra.netbank.feature.welcome.model

import serialization.JsonFieldName

/**
 * The JSON key logonBtn maps onto logonBtnTitle; renaming the property keeps the key.
 */
class LogonCopy(
    @field:JsonFieldName("logonBtn")
    val logonBtnTitle: String? = null,
)
