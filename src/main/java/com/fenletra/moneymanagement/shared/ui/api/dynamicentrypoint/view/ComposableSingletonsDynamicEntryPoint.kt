/*
 * Holds composable lambdas that render DynamicEntryPoint with one fixed EntryPoint built from
 * literal strings. dynamicEntryPointPreviewContent fills in a pictogram and analytics values but
 * leaves right and navigateAction null. dynamicEntryPointPreview wraps that content in a Material3
 * Surface.
 */
package com.fenletra.moneymanagement.shared.ui.api.dynamicentrypoint.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.AnalyticsDetails
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.EntryPoint
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.Pictogram

/**
 * The click handler takes two arguments and discards both, so tapping the rendered entry point
 * does nothing.
 */
internal val dynamicEntryPointPreviewContent: @Composable () -> Unit = {
    DynamicEntryPoint(
        entryPoint = EntryPoint(
            title = "Northwind Rewards Offers",
            description = "Save money with discounts and offers exclusive to Northwind customers",
            pictogram = Pictogram(
                key = "key",
                uriLight = "lightImageUrl",
                uriDark = "darkImageUrl"
            ),
            right = null,
            navigateAction = null,
            analyticsDetails = AnalyticsDetails(
                productId = "productId",
                page = "page",
                tileClickValue = "tileClickValue",
            )
        ),
        modifier = Modifier,
        onEntryPointClick = { _, _ -> }
    )
}

/**
 * Surface supplies a themed container colour and content colour that the bare content lambda does
 * not set itself.
 */
internal val dynamicEntryPointPreview: @Composable () -> Unit = {
    Surface(content = dynamicEntryPointPreviewContent)
}
