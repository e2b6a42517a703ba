package com.fenletra.applibrary.commonui

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.R
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * A composable function that displays a clickable horizontal card with an icon and label text.
 *
 * This card serves as an interactive container with an icon followed by text, making it suitable
 * for displaying navigation items or options. It supports dynamic content with text and an icon,
 * with optional click interaction, custom container color, and accessibility options.
 *
 * @param label The [AnnotatedString] text displayed to the right of the icon.
 * @param modifier The [Modifier] to apply to this card.
 * @param model The image model to display as an icon.
 * @param contentDescription An optional description that replaces the card's semantics for accessibility.
 * @param enabled Whether the card is clickable and interactive.
 * @param containerColor An optional [Color] to set the background color of the icon container.
 * @param onClick A lambda function that is triggered when the card is clicked.
 */
@Composable
fun LibraryCardHorizontal(
    label: AnnotatedString,
    modifier: Modifier = Modifier,
    model: Any = R.drawable.icon_critical24,
    contentDescription: String? = null,
    enabled: Boolean = true,
    containerColor: Color? = null,
    onClick: () -> Unit = {},
) {
    // Modifier order matters: clickable comes before the semantics override, so the Button role
    // and click action stay on the node while the description replaces the content.
    Row(
        modifier =
            modifier
                .clickable(
                    enabled = enabled,
                    role = Role.Button,
                    onClick = onClick,
                )
                .wrapContentWidth()
                .then(
                    if (contentDescription != null) {
                        // Replaces the Row's merged child semantics, so screen readers announce
                        // only this description and never the label text or the icon.
                        Modifier.clearAndSetSemantics {
                            this.contentDescription = contentDescription
                        }
                    } else {
                        // Without a description, the Row keeps its default semantics and its
                        // children (including the label Text) stay readable by accessibility
                        // services.
                        Modifier
                    },
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same rounded shape is used for clip and border, so the background and outline follow
        // one corner radius. With no containerColor, the theme's default surface is used.
        Box(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall))
                    .background(containerColor ?: LumenTheme.colors.surfaceDefault)
                    .border(
                        border =
                            BorderStroke(
                                width = LumenTheme.dimensions.strokeWeightThin,
                                color = LumenTheme.colors.borderVariantSofter,
                            ),
                        shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall),
                    )
                    .padding(LumenTheme.dimensions.spacing2x),
            contentAlignment = Alignment.TopStart,
        ) {
            // An empty content description leaves the icon silent for accessibility, because the
            // label or the supplied description already names the card.
            ImageLoader(
                model = model,
                contentDescription = "",
                modifier =
                    Modifier
                        .placeholder(
                            shape = CircleShape,
                        )
                        .size(
                            size = LumenTheme.dimensions.sizingAssetRegular,
                        ),
                placeholder =
                    painterResource(
                        LumenPictogram.ProductsUncategorised.size40,
                    ),
            )
        }
        // fillMaxWidth lets the label take the rest of the row after the icon box and the start
        // padding.
        Text(
            text = label,
            modifier =
                Modifier
                    .padding(start = LumenTheme.dimensions.spacing200)
                    .fillMaxWidth(),
            style = captionStyle,
        )
    }
}

/**
 * Two previews render the same content, once in light mode and once with night mode enabled, to
 * check the theme colours.
 */
@Preview("in LIGHT Theme")
@Preview("in Dark Theme", uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun FenletraTheme() {
    // The Fenletra theme supplies the LumenTheme values that the card reads, such as dimensions
    // and colours.
    FenletraTheme {
        PreviewContent()
    }
}

/**
 * A preview composable for visualising the horizontal library card in different themes.
 */
@Composable
private fun PreviewContent() {
    // Surface gives the preview a themed background, so the card's colours show as they would on a
    // screen.
    Surface {
        LibraryCardHorizontal(
            label = buildAnnotatedString { append("label") },
            modifier = Modifier,
        )
    }
}
