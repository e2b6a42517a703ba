/*
 * Renders a tappable benefit row with a loading icon on the left, a chevron on the right and a
 * stacked label and description, optionally followed by a small divider. BenefitTileItem hands the
 * icon URL to the private BenefitIcon. BenefitIcon keeps a saveable flag that holds a placeholder
 * shimmer over the image until the loader reports success.
 */
package com.fenletra.yello.ui.view.uplift.widgets

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun BenefitTileItem(modifier: Modifier, iconUrl: String?, label: String, description: String?,
                    showDivider: Boolean, openBenefitDetails: () -> Unit) {
    // Tapping anywhere in the row calls openBenefitDetails; the chevron is only drawn and has no
    // click handler of its own.
    ListItem(
        modifier = modifier,
        onClick = openBenefitDetails,
        leadingContent = {
            BenefitIcon(iconUrl)
        },
        trailingContent = {
            Chevron()
        }
    ) {
        StackedLabelDescription(
            label = label,
            modifier = Modifier.testTag("benefitLabelDescription"),
            description = description
        )
    }

    // The divider is emitted after the ListItem rather than inside it, so it appears beneath the
    // whole row.
    if (showDivider) {
        Divider(type = DividerType.SMALL_PRIMARY)
    }
}

@Composable
private fun BenefitIcon(iconUrl: String?) {
    // The icon shimmers until its image has loaded.
    val isImageShimmering = rememberSaveable { mutableStateOf(true) }

    // Only onSuccess clears the flag, so a null URL or a failed load leaves the placeholder on.
    // Because the flag is saveable, an icon that has loaded does not shimmer again after
    // recreation.
    PlaceholderProvider(enabled = isImageShimmering.value) {
        ImageLoader(
            url = iconUrl,
            "",
            modifier = Modifier
                .placeholder(RoundedCornerShape(LumenTheme.dimensions.borderRadiusRegular), LumenTheme.colors.surfaceContainerBase)
                .size(LumenTheme.dimensions.sizingAssetRegular)
                .testTag("benefitIcon"),
            onSuccess = {
                isImageShimmering.value = false
            },
            contentScale = ContentScale.Crop
        )
    }
}
