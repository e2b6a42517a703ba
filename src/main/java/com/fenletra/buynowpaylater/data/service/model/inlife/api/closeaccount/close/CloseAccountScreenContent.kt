/*
 * Gson model for one server-driven close-account screen; its title, analytics and dynamic content
 * list may each be null.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.close

import com.google.gson.annotations.SerializedName
import com.fenletra.buynowpaylater.serverdrivenui.data.DynamicContent
import com.fenletra.buynowpaylater.serverdrivenui.data.properties.ScreenAnalytics

data class CloseAccountScreenContent(
    @SerializedName("pageTitle") val pageTitle: String?,
    @SerializedName("screenAnalytics") val screenAnalytics: ScreenAnalytics?,
    @SerializedName("content") val content: List<DynamicContent>?
)
