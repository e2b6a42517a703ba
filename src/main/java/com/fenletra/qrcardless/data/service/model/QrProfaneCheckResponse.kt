package com.fenletra.qrcardless.data.service.model

import serialization.JsonFieldName

/**
 * Every field is non-null, so a payload missing any of them depends on how the serializer handles
 * absent primitives and strings.
 */
data class QrProfaneCheckResponse(

    @JsonFieldName("abusiveWordFound")
    val abusiveWordFound: Boolean,

    @JsonFieldName("message")
    val message: String,

    @JsonFieldName("status")
    val status: Boolean,

    @JsonFieldName("statusCode")
    val statusCode: Int,

    @JsonFieldName("storeToAddressBook")
    val storeToAddressBook: Boolean,

    @JsonFieldName("storeToAddressBookError")
    val storeToAddressBookError: Boolean
)
