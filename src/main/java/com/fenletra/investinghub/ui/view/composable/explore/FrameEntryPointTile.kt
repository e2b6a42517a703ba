/*
 * Renders an explore tile as a rounded, bordered card with a tinted header (title, subtitle and
 * pictogram), a body text and an optional wrapping row of action buttons. FrameEntryPointTile
 * builds the card and passes its actions to ActionsRow. ActionsRow draws the first action as a
 * secondary button and the others as tertiary buttons. Every button passes its action's url and
 * analyticsName to the single onActionClicked callback. The three texts carry test tags so UI
 * tests can find them.
 */
package com.fenletra.investinghub.ui.view.composable.explore

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.investinghub.data.dto.repo.InvestingHubInvestmentType
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textstyle.bodyBoldStyle
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Tags set on the body, subtitle and title texts below, internal so tests in this module can look
 * them up.
 */
internal const val TEST_TAG_FRAME_ENTRY_POINT_BODY = "testTagFrameEntryPointBody"
internal const val TEST_TAG_FRAME_ENTRY_POINT_SUBTITLE = "testTagFrameEntryPointSubtitle"
internal const val TEST_TAG_FRAME_ENTRY_POINT_TITLE = "testTagFrameEntryPointTitle"

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ActionsRow(
    modifier: Modifier = Modifier,
    actions: List<InvestingHubInvestmentType.Action>,
    onActionClicked: (url: String, analyticsName: String?) -> Unit,
) {
    // FlowRow moves buttons onto a new line when they don't fit the width, with spacing200 between
    // buttons and spacing100 between lines.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
        verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100)
    ) {
        // Only the first action gets the secondary style; firstOrNull draws nothing here for an
        // empty list.
        actions.firstOrNull()?.let {
            ButtonSecondary(text = it.title, onClick = {
                onActionClicked(it.url, it.analyticsName)
            })
        }
    // The rest of the list becomes tertiary buttons; with three actions, indices 1 and 2 are drawn
    // here. FrameEntryPointTile only calls ActionsRow when actions is not empty.
    actions.subList(fromIndex = 1,actions.size).forEach {
        ButtonTertiary(text = it.title, onClick = {
            onActionClicked(it.url, it.analyticsName)
        })
    }  
    }
}

/**
 * The caller owns the click handling: the tile only forwards the tapped action's url and
 * analyticsName.
 */
@Composable
fun FrameEntryPointTile(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    body: String,
    pictogram: String,
    actions: List<InvestingHubInvestmentType.Action>,
    onActionClicked: (url: String, analyticsName: String?) -> Unit,
) {
    // One shape is shared by border and clip, so the background is cut to the same rounded corners
    // as the border line.
    val shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall)

    // Modifier order matters: padding comes first, so it acts as an outer margin around the
    // border. clip comes before background, so the fill stays inside the corners. mergeDescendants
    // makes accessibility services read the tile as one node.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(LumenTheme.dimensions.paddingPageHorizontal, LumenTheme.dimensions.spacing200)
            .border(width = 1.dp, color = LumenTheme.colors.borderVariantSoft, shape = shape)
            .clip(shape)
            .background(color = LumenTheme.colors.surfaceDefault)
            .semantics (mergeDescendants = true) {}
    ) {
        // Title and subtitle use the inverse primary colour when the system is in dark theme, and
        // the normal primary colour otherwise.
        val contentColor =
            if (isSystemInDarkTheme()) {
                LumenTheme.colors.primaryInverseDefault
            } else {
                LumenTheme.colors.primaryDefault
            }

        // background comes before padding, so the tertiary tint also fills the padded area of the
        // header.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = LumenTheme.colors.tertiaryDefault)
                .padding(all = LumenTheme.dimensions.spacing200),
            horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width left after the fixed-size pictogram.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                // The heading semantics let screen readers jump to the title as a heading.
                Text(
                    modifier = Modifier
                        .semantics { heading() }
                        .testTag(TEST_TAG_FRAME_ENTRY_POINT_TITLE),
                    text = title,
                    style = bodyBoldStyle,
                    color = contentColor
                )
                Text(
                    modifier = Modifier
                        .testTag(TEST_TAG_FRAME_ENTRY_POINT_SUBTITLE),
                    text = subtitle,
                    style = captionStyle,
                    color = contentColor
                )
            }
            // The pictogram name is turned into a drawable id, with the uncategorised pictogram
            // passed as the fallback. A null content description marks the image as decorative.
            Image(
                modifier = Modifier.size(size = LumenTheme.dimensions.sizingAssetLarge),
                painter = painterResource(
                    id = getDrawableIdFromNameOrDefault(
                        context = LocalContext.current,
                        pictogram = pictogram,
                        defaultResourceId = R.drawable.pictogram_products_uncategorised64
                    )
                ),
                contentDescription = null
            )
        }
        Spacer(modifier = Modifier.height(height = LumenTheme.dimensions.spacing200))
        // The body is indented with the same horizontal padding as ActionsRow, so the two line up.
        Text(
            modifier = Modifier
                .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
                .testTag(TEST_TAG_FRAME_ENTRY_POINT_BODY),
            text = body,
            style = bodyStyle,
            color = LumenTheme.colors.onSurfaceVariant
        )
        Spacer(modifier = Modifier.height(height = LumenTheme.dimensions.spacing300))
        // When there are no actions the row is skipped, but both spacer300 spacers remain, so the
        // gap below the body doubles.
        if (actions.isNotEmpty()) {
            ActionsRow(
                modifier = Modifier.padding(
                    horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal
                ),
                actions = actions,
                onActionClicked = onActionClicked
            )
        }
        // This spacer keeps bottom space inside the card below the buttons or the body.
        Spacer(modifier = Modifier.height(height = LumenTheme.dimensions.spacing300))
    }
}

/**
 * The preview shows three actions, so it draws one secondary and two tertiary buttons, with a
 * click handler that does nothing.
 */
@Previews
@Composable
private fun FrameEntryPointTilePreview() {
    FenletraTheme {
        FrameEntryPointTile(
            title = "Easy saving, securely and simply through Example Bank",
            subtitle = "A popular choice",
            body = "Manage your investments online through the Example Bank app",
            pictogram = "",
            actions = listOf(
                InvestingHubInvestmentType.Action(
                    title = "Open Example Invest",
                    url = "https://bank.example/open-account",
                    analyticsName = ""
                ),
                InvestingHubInvestmentType.Action(
                    title = "App Store",
                    url = "",
                    analyticsName = ""
                ),
                InvestingHubInvestmentType.Action(
                    title = "Google Play",
                    url = "",
                    analyticsName = ""
                )
            ),
            onActionClicked = { _, _ -> }
        )
    }
}
