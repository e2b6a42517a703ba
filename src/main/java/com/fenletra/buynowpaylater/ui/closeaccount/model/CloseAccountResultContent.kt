/*
 * Content for the screen shown after an account is closed: a title, optional analytics and the
 * ordered components to render.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.model

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Component
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.AnalyticsPage

data class CloseAccountResultContent(
    val pageTitle: String,
    val analytics: AnalyticsPage?,
    val content: List<Component>
)
