package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * An object class that holds fund state information
 */
data class FundedStateInfo(
    @JsonFieldName("infoList") val hubStateInfoList: List<HubStateInfo>?,
    @JsonFieldName("ctaList") val ctaList: List<HomeLoanApplicationCtaInfo>?,
    @JsonFieldName("brokerInfoIds") val brokerInfoIds: List<String>?,
    @JsonFieldName("lenderInfoIds") val lenderInfoIds: List<String>?
)
