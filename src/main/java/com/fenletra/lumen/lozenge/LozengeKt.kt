/*
 * Draws a small rounded status badge whose background and icon are chosen by a Type value,
 * followed by a caption label. Lozenge builds it as one Row, and two previews show the same set of
 * badges. PreviewContent holds that shared set, and each preview only wraps it in a different
 * theme.
 */
package com.fenletra.lumen.lozenge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.textstyle.TextCaption
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.sizeScaledWithFont

/**
 * When the caller omits contentDescription, it defaults to the string resource that type supplies
 * for its icon. Passing null explicitly leaves the icon with no description.
 */
@Composable
fun Lozenge(
    labelText: String,
    type: Type,
    showIcon: Boolean = true,
    contentDescription: String? = stringResource(type.defaultIconContentDescription())
) {
    Row(
        modifier =
            Modifier
                // Merges the icon and label into a single accessibility node
                .semantics(mergeDescendants = true) { }
                .background(
                    color = type.getBackground(),
                    shape = RoundedCornerShape(LumenTheme.dimensions.borderRadius050),
                ).padding(
                    horizontal = LumenTheme.dimensions.spacing050,
                    vertical = LumenTheme.dimensions.spacing025,
                ),
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing050),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showIcon) {
            // The icon size comes from the caption font size through sizeScaledWithFont, so it
            // follows the label's text size. Color.Unspecified draws the painter's own colours
            // without tinting.
            Icon(
                painter = painterResource(type.getIconRes()),
                contentDescription = contentDescription,
                modifier = Modifier.sizeScaledWithFont(fontSize = captionStyle.fontSize),
                tint = Color.Unspecified,
            )
        }
        // The label colour is the same for every Type, so only the background and icon tell the
        // types apart.
        TextCaption(labelText, color = LumenTheme.colors.onSurfaceDefault)
    }
}

@Previews
@Composable
fun LozengePreview() {
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
internal fun PreviewContent() {
    Surface {
        Column(
            verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingContainerSmall),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Lozenge("Important", Type.Warning)
            Lozenge("Critical", Type.Critical)
            Lozenge("Success", Type.Success)
            Lozenge("Info", Type.Info)
            // This last entry covers showIcon = false, where the Row holds only the padded caption
            // on the Info background.
            Lozenge("Label", Type.Info, showIcon = false)
        }
    }
}

@Previews
@Composable
private fun LozengeBarbiePreview() {
    BarbieTheme {
        PreviewContent()
    }
}
