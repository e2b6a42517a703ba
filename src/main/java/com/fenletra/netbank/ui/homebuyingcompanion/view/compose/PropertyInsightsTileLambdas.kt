/*
 * Renders the property insights tile twice with identical content, once outside and once inside
 * edit mode. The trailing handler is empty, so taps have no effect.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.runtime.Composable
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsTileContent

private val lambda1: @Composable () -> Unit = {
    PropertyInsightsComposeTile(
        isEditMode = false,
        propertyInsightsTileContent = PropertyInsightsTileContent(
            title = "Northwind property estimates",
            description = "House hunt with confidence using our personalised market estimates",
            cta = "Search an address"
        ), advisorTitle = "Additional Info"
    ) { }
}

/**
 * Differs from lambda1 only in isEditMode being true, so text edits should go into both to keep
 * the pair comparable.
 */
private val lambda2: @Composable () -> Unit = {
    PropertyInsightsComposeTile(
        isEditMode = true,
        propertyInsightsTileContent = PropertyInsightsTileContent(
            title = "Northwind property estimates",
            description = "House hunt with confidence using our personalised market estimates",
            cta = "Search an address"
        ), advisorTitle = "Additional Info"
    ) { }
}
