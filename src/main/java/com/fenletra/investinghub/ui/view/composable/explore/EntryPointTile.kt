/*
 * Draws a clickable, full-width list row for one investment entry point, with a pictogram on the
 * left and a column of text on the right. EntryPointTile builds the row with ListItem and puts
 * EntryPointPictogram in the leading slot. EntryPointPictogram styles its container from the
 * pictogram type and looks up its image by name through getDrawableIdFromNameOrDefault, passing in
 * an uncategorised pictogram as the fallback resource. Clicks are handled on the whole row, not on
 * its parts.
 */
package com.fenletra.investinghub.ui.view.composable.explore

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.extensions.getDrawableIdentifierOrDefault
import com.fenletra.honeycomb.extensions.transformPictogramNameToResourceName
import com.fenletra.investinghub.data.dto.repo.InvestingHubInvestmentType
import com.fenletra.lumen.R
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.textstyle.bodyBoldStyle
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
internal fun EntryPointPictogram(pictogram: InvestingHubInvestmentType.Pictogram) {
    // ROUND gives a filled circle of sizing700, because a 9999 radius on a square box rounds it
    // fully. SQUARE gives a 1dp soft border with small corners at sizing1000. Any other type only
    // sets the surface background and no size, so the box shrinks to fit the image.
    val containerModifier = when (pictogram.type) {
        InvestingHubInvestmentType.PictogramType.ROUND -> Modifier
            .background(LumenTheme.colors.tertiaryDefault, RoundedCornerShape(LumenTheme.dimensions.borderRadius9999))
            .size(LumenTheme.dimensions.sizing700)
        InvestingHubInvestmentType.PictogramType.SQUARE -> Modifier
            .border(1.dp, LumenTheme.colors.borderVariantSoft, RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall))
            .size(LumenTheme.dimensions.sizing1000)
        else -> Modifier
            .background(LumenTheme.colors.surfaceDefault)
    }
    Box(
        modifier = containerModifier,
        contentAlignment = Alignment.Center,
    ) {
        // The image is always sizingAssetRegular, whatever the container size. The null
        // contentDescription leaves it out of accessibility labels.
        Image(
            painter = painterResource(
                getDrawableIdFromNameOrDefault(
                    LocalContext.current,
                    pictogram.name,
                    R.drawable.pictogram_products_uncategorised40,
                ),
            ),
            contentDescription = null,
            modifier = Modifier.size(LumenTheme.dimensions.sizingAssetRegular),
        )
    }
}

@Composable
internal fun EntryPointTile(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    body: String,
    pictogram: InvestingHubInvestmentType.Pictogram,
    onItemClicked: () -> Unit,
) {
    // The caller's modifier comes first, then full width and background, then clickable. Because
    // clickable comes after background, the press indication is drawn over the surface colour. The
    // trailing slot is given an empty lambda, so nothing shows there.
    ListItem(
        modifier = modifier
            .fillMaxWidth()
            .background(LumenTheme.colors.surfaceDefault)
            .clickable(onClick = { onItemClicked() }),
        leadingContent = {
            EntryPointPictogram(pictogram = pictogram)
        },
        trailingContent = {},
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    style = bodyBoldStyle,
                    color = LumenTheme.colors.onSurfaceDefault,
                )
                // A null subtitle leaves out the caption line entirely. An empty string would
                // still add a Text.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        style = captionStyle,
                        color = LumenTheme.colors.onSurfaceVariant,
                    )
                }
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing150))
                Text(
                    text = body,
                    style = bodyStyle,
                    color = LumenTheme.colors.onSurfaceVariant,
                )
            }
        },
    )
}

@Previews
@Composable
private fun EntryPointTilePreview() {
    FenletraTheme {
    }
}

/**
 * Converts the pictogram name with transformPictogramNameToResourceName, then asks the Context for
 * a drawable identifier, handing defaultResourceId through as the fallback.
 */
fun getDrawableIdFromNameOrDefault(context: Context, pictogram: String, defaultResourceId: Int): Int =
    context.getDrawableIdentifierOrDefault(
        pictogram.transformPictogramNameToResourceName(""),
        defaultResourceId,
    )
