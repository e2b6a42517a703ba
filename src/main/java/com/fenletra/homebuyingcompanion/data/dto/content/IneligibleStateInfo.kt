package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Kotlin property name differs from the JSON key: "infoList" fills hubStateInfoList; all fields
 * are nullable.
 */
data class IneligibleStateInfo(

    @JsonFieldName("infoList")
    val hubStateInfoList: List<HubStateInfo>?,

    @JsonFieldName("ctaList")
    val ctaList: List<HomeLoanApplicationCtaInfo>?,

    @JsonFieldName("title")
    val title: String?,

    @JsonFieldName("actions")
    val actions: List<ActionsInfo>?
)
