/*
 * Gson model for a server-driven screen: a page title, optional screen analytics and a nullable
 * list of dynamic content blocks.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount

import com.google.gson.annotations.SerializedName
import com.fenletra.buynowpaylater.serverdrivenui.data.DynamicContent
import com.fenletra.buynowpaylater.serverdrivenui.data.properties.ScreenAnalytics

data class IneligibilityScreenContent(
    @SerializedName("pageTitle") val pageTitle: String,
    @SerializedName("screenAnalytics") val screenAnalytics: ScreenAnalytics?,
    @SerializedName("content") val content: List<DynamicContent>?
)
