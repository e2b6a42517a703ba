package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * supportedIds may be null or empty; the trailing comma after it is valid Kotlin.
 */
data class WhatAllInfoNeedItemContentDto(
    @JsonFieldName("id")
    val id:String?,
    @JsonFieldName("name")
    val name:String?,
    @JsonFieldName("description")
    val description:String?,
    @JsonFieldName("supportedIds")
    val supportedIds:List<String>?,
)
