/*
 * Supplies composable lambdas for a section: a loading shimmer, and SectionContent rendered from
 * fixed sample data, which a second lambda wraps in a Material3 Surface. The shimmer Column fills
 * the width, paints the theme background and pads every side by sizing24 before it stacks its bars
 * from the top-start corner. The sample SectionDetails holds two entry points with identical field
 * values and no pictogram, right value or navigate action. Clicks on either entry point do
 * nothing.
 */
package com.fenletra.moneymanagement.shared.ui.api.dynamicentrypoint.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.AnalyticsDetails
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.EntryPoint
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.SectionDetails

// Loading placeholder with two shimmer rows.
internal val sectionShimmerContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = HoneycombTheme.colors.background)
            .padding(HoneycombTheme.dimensions.sizing24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first bar gets a widthPercent of 0.86, against 1.0 for the second, so the two rows
        // come out unequal in length.
        ShimmerBoxTemplate(widthPercent = 0.86f)
        // Arrangement.Top adds no gap between children, so without this spacer the two bars would
        // touch. It separates them by spacing1x.
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
        // A widthPercent of 1.0f makes this the full-width row under the shorter one above.
        ShimmerBoxTemplate(widthPercent = 1.0f)
    }
}

/**
 * Both entry points carry the same title, description and analytics strings and null pictogram,
 * right and navigateAction. The click lambda ignores both of its arguments.
 */
internal val sectionContentPreviewContent: @Composable () -> Unit = {
    SectionContent(
        sectionDetails = SectionDetails(
            id = "Section",
            title = "Section Title",
            entryPoints = listOf(
                EntryPoint(
                    title = "Entry Point Title",
                    description = "Entry Point Description",
                    pictogram = null,
                    right = null,
                    navigateAction = null,
                    analyticsDetails = AnalyticsDetails(
                        productId = "productId",
                        page = "page",
                        tileClickValue = "tileClickValue",
                    )
                ),
                EntryPoint(
                    title = "Entry Point Title",
                    description = "Entry Point Description",
                    pictogram = null,
                    right = null,
                    navigateAction = null,
                    analyticsDetails = AnalyticsDetails(
                        productId = "productId",
                        page = "page",
                        tileClickValue = "tileClickValue",
                    )
                )
            )
        ),
        onEntryPointClick = { _, _ ->
            // No-op
        }
    )
}

/**
 * This uses the same Surface wrapping as dynamicEntryPointPreview, so SectionContent gets themed
 * container and content colours.
 */
internal val sectionContentPreview: @Composable () -> Unit = {
    Surface(content = sectionContentPreviewContent)
}
