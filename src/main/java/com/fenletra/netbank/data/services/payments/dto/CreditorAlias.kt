package com.fenletra.netbank.data.services.payments.dto

import json.JsonFieldName

data class CreditorAlias(
    @JsonFieldName("id") val id: String?,
    @JsonFieldName("type") val type: String?,
    @JsonFieldName("name") val name: String?,
    @JsonFieldName("modifyInAddressBook") val modifyInAddressBook: Boolean?,
    @JsonFieldName("payeeId") val payeeId: String?
)
