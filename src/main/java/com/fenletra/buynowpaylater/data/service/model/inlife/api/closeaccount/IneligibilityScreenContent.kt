package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount

import serialization.JsonFieldName
import com.fenletra.buynowpaylater.serverdrivenui.data.DynamicContent
import com.fenletra.buynowpaylater.serverdrivenui.data.properties.ScreenAnalytics

/**
 * Content for the ineligibility screen. Only pageTitle is required; analytics and content may be
 * absent, so callers must handle null.
 */
data class IneligibilityScreenContent(
    @JsonFieldName("pageTitle") val pageTitle: String,
    @JsonFieldName("screenAnalytics") val screenAnalytics: ScreenAnalytics?,
    @JsonFieldName("content") val content: List<DynamicContent>?
)
