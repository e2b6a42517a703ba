package com.fenletra.investinghub.data.models

import json.JsonFieldName

/**
 * One explore row; all fields are non-null without defaults, so each key must be present.
 */
data class ExploreData(
    @JsonFieldName("stockCode")
    val stockCode: String,
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("figure")
    val figure: String,
    @JsonFieldName("measure")
    val measure: String
)
