package com.fenletra.netbank.feature.welcome.model

import serialization.JsonFieldName

/**
 * Each section may be absent from the payload, leaving the property null rather than failing.
 */
class ContentDocument(
    @field:JsonFieldName("becomeCustomer")
    val becomeCustomerCopy: BecomeCustomerCopy? = null,
    @field:JsonFieldName("logon")
    val logonCopy: LogonCopy? = null,
    @field:JsonFieldName("newAccount")
    val newAccount: NewAccount? = null,
)
