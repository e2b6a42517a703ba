/*
 * Renders an EntryPoint as a full-width clickable card, with a title, an optional description
 * beneath it and an optional pictogram to the right. A tap does not navigate by itself. It hands
 * the link and analytics to the caller, and only when the link has text. Accessibility strings
 * from accessibilityDetails are passed as content descriptions only when they are non-blank. A
 * preview at the end shows the card with sample data inside the app theme.
 */
package com.fenletra.moneymanagement.shared.ui.api.dynamicentrypoint.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.AccessibilityDetails
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.AnalyticsDetails
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.EntryPoint
import com.fenletra.moneymanagement.shared.ui.api.utils.PictogramImage

/**
 * Dynamic Entry Point
 *
 * Composable representing a card UI component that triggers navigation or actions on click,
 * displaying text content along with an optional pictogram.
 *
 * @param entryPoint Represents dynamic entry point data
 * @param modifier Modifier to be applied to the layout
 * @param onEntryPointClick Callback triggered when a user taps on the entry point card and its link is not blank,
 * providing a link (e.g., for navigation) and associated analytics details as key parts of the [EntryPoint] data class
 *
 */
@Composable
fun DynamicEntryPoint(
    entryPoint: EntryPoint,
    modifier: Modifier = Modifier,
    onEntryPointClick: (link: String, analyticsDetails: AnalyticsDetails) -> Unit
) {
    // The card stays clickable even when the link is null or blank, and such a tap is simply
    // ignored. Default and pressed elevation read the same dimension, so the shadow does not
    // change on press.
    Card(
        onClick = {
            val link = entryPoint.link
            if (!link.isNullOrBlank()) {
                // Copying entryPoint.link into a local val lets the null-or-blank check smart-cast
                // it to String, which the callback's non-null parameter requires.
                onEntryPointClick(link, entryPoint.analytics)
            }
        },
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(4.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(R.dimen.shadow1),
            pressedElevation = dimensionResource(R.dimen.shadow1)
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(HoneycombTheme.dimensions.spacing3x),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text column whatever width the pictogram and its spacer leave,
            // so long text wraps instead of pushing the image out of the row.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // takeIf turns a blank accessibility title into null, the same as a missing one,
                // so an empty string is never passed as the content description.
                Text16EmphasisLeft(
                    value = entryPoint.title,
                    contentDescription = entryPoint.accessibilityDetails?.title?.takeIf { it.isNotBlank() }
                )
                val description = entryPoint.description
                // The spacer is inside this check so a null description leaves no gap under the
                // title. An empty but non-null description still adds the spacer and an empty text
                // line.
                if (description != null) {
                    Spacer(modifier = Modifier.size(HoneycombTheme.dimensions.spacing1x))
                    Text14SecondaryLeft(
                        value = description,
                        contentDescription = entryPoint.accessibilityDetails?.description?.takeIf { it.isNotBlank() }
                    )
                }
            }
            val pictogramUrl = entryPoint.pictogram
            // With a null pictogram neither the spacer nor the image is composed, and the weighted
            // text column then takes the full row width.
            if (pictogramUrl != null) {
                Spacer(modifier = Modifier.size(HoneycombTheme.dimensions.spacing2x))
                PictogramImage(
                    pictogram = pictogramUrl,
                    modifier = Modifier.size(HoneycombTheme.dimensions.sizing48)
                )
            }
        }
    }
}

/**
 * The sample has pictogram set to null, so only the text layout is previewed. Its click callback
 * does nothing.
 */
@Previews
@Composable
fun DynamicEntrypointPreview() {
    // The card reads HoneycombTheme dimensions and resource dimens, so the preview wraps it in
    // FenletraTheme to supply a theme.
    FenletraTheme {
        DynamicEntryPoint(
            entryPoint = EntryPoint(
                title = "Pay bills",
                description = "Flexible ways to pay your bills",
                link = "exampleapp://bills",
                accessibilityDetails = AccessibilityDetails(
                    title = "Pay bills",
                    description = "Flexible ways to pay your bills"
                ),
                pictogram = null,
                analytics = AnalyticsDetails(
                    productId = null,
                    page = "myHome",
                    tileClickValue = "entrypoint_title"
                )
            ),
            modifier = Modifier.fillMaxWidth(),
            onEntryPointClick = { link, analyticsDetails -> }
        )
    }
}
