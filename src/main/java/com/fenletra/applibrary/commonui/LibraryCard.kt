package com.fenletra.applibrary.commonui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.R
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram

/**
 * Displays a library element card.
 *
 * @param label The label shown below the card.
 * @param modifier The modifier to be applied to the composable.
 * @param icon The icon shown inside the card.
 * @param contentDescription Text used by accessibility services to describe the whole card; replaces its semantics.
 * @param enabled Defines whether the component is clickable or not.
 * @param backgroundColor Optional background color for the card.
 * @param onClick The callback invoked when the user clicks on the card.
 */
@Composable
public fun LibraryCard(
    label: AnnotatedString,
    modifier: Modifier = Modifier,
    icon: Any? = R.drawable.icon_critical24,
    contentDescription: String? = null,
    enabled: Boolean = true,
    backgroundColor: Color? = null,
    onClick: () -> Unit = {},
) {
    val iconDescription = contentDescription
    // When no description is given, the plain Modifier leaves the children's semantics in place,
    // so the label text is still read out.
    val semantics = if (iconDescription != null) {
        // clearAndSetSemantics drops the semantics of the icon and the label, so a screen reader
        // announces only this description for the whole card instead of reading the children one
        // by one.
        Modifier.clearAndSetSemantics {
            this.contentDescription = iconDescription
        }
    } else {
        Modifier
    }

    // Order matters here: the clickable comes before wrapContentSize, so the touch target follows
    // the incoming modifier's bounds, and the semantics override is added last on top of the
    // merged click semantics.
    Column(
        modifier = modifier
            .clickable(
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .wrapContentSize()
            .then(semantics),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same rounded shape is used for clip and border so the background and the thin stroke
        // share one outline; the border is drawn after padding is measured, around the padded box.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall))
                .background(backgroundColor ?: LumenTheme.colors.surfaceDefault)
                .border(
                    BorderStroke(
                        LumenTheme.dimensions.strokeWeightThin,
                        LumenTheme.colors.borderVariantSofter,
                    ),
                    RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall),
                )
                .padding(LumenTheme.dimensions.spacing2x),
        ) {
            // An empty content description keeps the icon from being announced on its own; the
            // card as a whole carries the meaning.
            ImageLoader(
                icon,
                modifier = Modifier
                    .placeholder(CircleShape)
                    .size(LumenTheme.dimensions.sizingAssetRegular),
                contentDescription = "",
                placeholder = painterResource(LumenPictogram.ProductsUncategorised.size40),
            )
        }
        // The fixed width makes long labels wrap under the card instead of widening the column.
        Text(
            text = label,
            modifier = Modifier
                .padding(top = LumenTheme.dimensions.spacing1x)
                .width(LumenTheme.dimensions.spacing9x)
                .testTag("title"),
            textAlign = TextAlign.Center,
            style = captionStyle,
        )
    }
}

/**
 * This preview uses the Fenletra theme, so the LumenTheme tokens above resolve to that theme's
 * values.
 */
@Preview
@Composable
private fun FenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    Surface {
        LibraryCard(
            label = AnnotatedString("Card"),
            onClick = {},
            contentDescription = "Library card",
        )
    }
}
