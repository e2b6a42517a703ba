package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.eligibility

import Na.c_2
import com.fenletra.buynowpaylater.serverdrivenui.data.DynamicContent
import com.fenletra.buynowpaylater.serverdrivenui.data.properties.ScreenAnalytics

/**
 * pageTitle is the only non-nullable, defaulted-free field here; a payload without it cannot
 * satisfy the declared Kotlin type.
 */
data class ClosureReasonsContent(
    @c_2("pageTitle")
    val pageTitle: String,
    @c_2("screenAnalytics")
    val screenAnalytics: ScreenAnalytics?,
    @c_2("content")
    val content: List<DynamicContent>?
)
