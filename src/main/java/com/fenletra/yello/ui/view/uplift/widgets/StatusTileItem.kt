/*
 * Renders one status tile as a column: an optional header row with a heading and a disclosure,
 * then a rounded, bordered card holding a clickable list row. The row shows the tile's title and
 * description, a trailing arrow and, when the tile yields an icon URL for the current light or
 * dark theme, a leading icon. That icon shows a circular shimmer placeholder until its image
 * finishes loading.
 */
package com.fenletra.yello.ui.view.uplift.widgets

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.imageloader.ImageState
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.yello.ui.view.model.HubItem
import com.fenletra.yello.ui.view.model.getIconUrl

/**
 * Shows the tile's icon. The placeholder is removed only when the loader reports
 * ImageState.Success, so a failed or pending load keeps the shimmer on.
 */
@Composable
private fun BenefitIcon(
    context: Context,
    iconUrl: String,
) {
    // Shimmer stays on until the icon has been loaded
    val isImageShimmering = rememberSaveable { mutableStateOf(true) }

    // The flag comes from rememberSaveable with no key, so once it turns false it stays false
    // across recomposition and restored state, even if iconUrl later changes.
    PlaceholderProvider(enabled = isImageShimmering.value) {
        // The placeholder draws a circle in surfaceContainerBase at the same sizingAssetRegular
        // size as the image, and Crop fills that square.
        ImageLoader(
            model = iconUrl,
            contentDescription = null,
            modifier = Modifier
                .placeholder(
                    shape = CircleShape,
                    color = LumenTheme.colors.surfaceContainerBase,
                )
                .size(LumenTheme.dimensions.sizingAssetRegular)
                .testTag("statusTileBenefitIcon"),
            onState = { state -> if (state == ImageState.Success) isImageShimmering.value = false },
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * The caller's modifier is applied only to the outer Column. onTileClicked runs on every tap of
 * the card row, because the row is always enabled.
 */
@Composable
fun StatusTileItem(
    modifier: Modifier = Modifier,
    statusTile: HubItem.StatusTile,
    onTileClicked: () -> Unit,
) {
    val context = LocalContext.current
    // isSystemInDarkTheme is read during composition, so switching the system theme recomposes and
    // picks the matching URL. A null result means the row has no icon.
    val iconUrl = statusTile.getIconUrl(
        isSystemInDarkTheme(),
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header appears only when all three conditions hold. For example, with the tracker
        // enabled but a null disclosure, only the spacer is drawn. The null checks also smart-cast
        // heading and disclosure for the calls below.
        if (statusTile.eligibilityTrackerEnabled && statusTile.heading != null && statusTile.disclosure != null) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Both the heading and the disclosure take weight(1f), so they split the row width
                // evenly.
                SectionHeader(
                    statusTile.heading,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("statusTileHeading"),
                )
                TextBody(
                    statusTile.disclosure,
                    color = LumenTheme.colors.onSurfaceVariant,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = 0.dp,
                            end = LumenTheme.dimensions.paddingPageHorizontal,
                            top = 0.dp,
                            bottom = LumenTheme.dimensions.spacingContainerSmall,
                        )
                        .testTag("statusDisclosure"),
                )
            }
        } else {
            // Keeps a gap above the card when there is no header.
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.sizing100))
        }

        // Elevation is zero, so the thin soft border alone outlines the card against the page.
        Surface(
            modifier = Modifier
                .padding(
                    start = LumenTheme.dimensions.spacingContainerLarge,
                    end = LumenTheme.dimensions.spacingContainerLarge,
                    top = LumenTheme.dimensions.spacing100,
                    bottom = LumenTheme.dimensions.spacingContainerLarge,
                )
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(
                CornerSize(LumenTheme.dimensions.borderRadiusSmall),
            ),
            color = LumenTheme.colors.surfaceDefault,
            border = BorderStroke(
                LumenTheme.dimensions.strokeWeightThin,
                LumenTheme.colors.borderVariantSofter,
            ),
            elevation = 0.dp,
        ) {
            // iconUrl?.let wraps the icon in a lambda only for a non-null URL. A null URL passes a
            // null leading slot rather than an empty composable.
            ListItem(
                onClick = { onTileClicked() },
                enabled = true,
                role = Role.Button,
                leadingContent = iconUrl?.let { { BenefitIcon(context, it) } },
                trailingContent = {
                    Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
                },
            ) {
                // The arguments are positional: title, then the test-tag modifier, then
                // description.
                StackedLabelDescription(
                    statusTile.title,
                    Modifier.testTag("statusTileLabelDescription"),
                    statusTile.description,
                )
            }
        }
    }
}
