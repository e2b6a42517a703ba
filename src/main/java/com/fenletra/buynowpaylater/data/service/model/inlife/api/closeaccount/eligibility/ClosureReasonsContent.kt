/*
 * Describes the closure reasons screen: a title, optional analytics data and server-driven content
 * items to render.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility

import com.google.gson.annotations.SerializedName
import com.fenletra.buynowpaylater.serverdrivenui.data.DynamicContent
import com.fenletra.buynowpaylater.serverdrivenui.data.properties.ScreenAnalytics

/**
 * With no defaults, Gson builds this reflectively, so a missing pageTitle arrives null despite its
 * non-null type.
 */
data class ClosureReasonsContent(
    @SerializedName("pageTitle")
    val pageTitle: String,
    @SerializedName("screenAnalytics")
    val screenAnalytics: ScreenAnalytics?,
    @SerializedName("content")
    val content: List<DynamicContent>?
)
