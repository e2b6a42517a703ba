package com.fenletra.dto.commsec.dto

import serialization.JsonFieldName

/**
 * All fields are nullable, so an etfList that is absent comes through as null rather than empty.
 * Callers need to treat null and an empty list alike when deciding whether to show the list.
 */
data class CommSecPocketEtf(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("subTitle")
    val subTitle: String?,
    @JsonFieldName("etfList")
    val etfList: List<Etf>?,
    @JsonFieldName("exploreAction")
    val exploreAction: EtfAction?,
    @JsonFieldName("disclaimer")
    val disclaimer: String?
)
