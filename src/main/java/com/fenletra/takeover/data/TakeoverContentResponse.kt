package com.fenletra.takeover.data

import json.JsonFieldName

/**
 * Wire model of the takeover payload; note the title key is "page_title" in snake case while the
 * others are camel case.
 */
data class TakeoverContentResponse(
    @JsonFieldName("page_title") val pageTitle: String?,
    @JsonFieldName("altImageUrl") val altImageUrl: String?,
    @JsonFieldName("altImageDarkUrl") val altImageDarkUrl: String?,
    @JsonFieldName("animationDarkUrl") val animationDarkUrl: String?,
    @JsonFieldName("animationUrl") val animationUrl: String?,
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("content") val content: Content?,
    @JsonFieldName("primaryActionText") val primaryActionText: String?,
    @JsonFieldName("primaryActionUrl") val primaryActionUrl: String?,
    @JsonFieldName("secondaryAction1Text") val secondaryAction1Text: String?,
    @JsonFieldName("secondaryAction1Url") val secondaryAction1Url: String?,
    @JsonFieldName("secondaryAction2Text") val secondaryAction2Text: String?,
    @JsonFieldName("secondaryAction2Url") val secondaryAction2Url: String?,
    @JsonFieldName("analytics") val analytics: Analytics?
)
