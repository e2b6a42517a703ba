/*
 * Content for the close-account reasons page; analytics defaults to null here, while the result
 * content requires it to be passed.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.model

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Component
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsPage

data class ReasonPageContent(
    val pageTitle: String,
    val analytics: AnalyticsPage? = null,
    val content: List<Component>
)
