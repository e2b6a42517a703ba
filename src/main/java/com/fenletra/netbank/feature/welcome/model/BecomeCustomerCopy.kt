package com.fenletra.netbank.feature.welcome.model

import serialization.JsonFieldName

/**
 * Fields are nullable with defaults so a payload missing the key still deserialises.
 */
class BecomeCustomerCopy(
    @field:JsonFieldName("becomeCustomerBtn")
    val becomeCustomerBtnTitle: String? = null,
)
