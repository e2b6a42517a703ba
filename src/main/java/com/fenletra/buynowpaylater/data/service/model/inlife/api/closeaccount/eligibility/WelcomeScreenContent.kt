/*
 * Gson fills this model from JSON: a page title, optional screen analytics and an optional list of
 * DynamicContent blocks.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility

import com.google.gson.annotations.SerializedName
import com.fenletra.buynowpaylater.serverdrivenui.data.DynamicContent
import com.fenletra.buynowpaylater.serverdrivenui.data.properties.ScreenAnalytics

/**
 * Only pageTitle has a non-nullable type.
 */
data class WelcomeScreenContent(
    @field:SerializedName("pageTitle")
    val pageTitle: String,
    @field:SerializedName("screenAnalytics")
    val screenAnalytics: ScreenAnalytics?,
    @field:SerializedName("content")
    val content: List<DynamicContent>?
)
