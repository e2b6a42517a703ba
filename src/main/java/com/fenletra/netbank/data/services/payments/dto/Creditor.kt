package com.fenletra.netbank.data.services.payments.dto

import json.JsonFieldName

data class Creditor(
    @JsonFieldName("account") val account: CreditorAccount?,
    @JsonFieldName("alias") val alias: CreditorAlias?,
    @JsonFieldName("addToAddressBook") val addToAddressBook: Boolean?
)
