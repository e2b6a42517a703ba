/*
 * Renders one stage tile: a narrow left box with a progress line and a state icon, and a right
 * column with the category name, optional details, an action row and a divider. `CategoryTile`
 * measures its own row height and passes it to `ProgressLine` as `lineOffset`. The category's
 * `State` picks the icon, the pill colors and which button style the action row uses. Name,
 * details and state are merged into one accessibility node. A call-to-action tap hands the
 * action's analytics label and URL to the caller's handler.
 */
package com.fenletra.creditcard.appstatustracker.ui.view.honeycomb

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.fenletra.creditcard.appstatustracker.business.model.Category
import com.fenletra.creditcard.appstatustracker.business.model.State
import com.fenletra.creditcard.appstatustracker.ui.R
import com.fenletra.creditcard.appstatustracker.ui.model.StageCategory
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12Right
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
private fun ActionRow(
    modifier: Modifier,
    category: Category,
    onCtaClicked: (analyticsLabel: String, url: String) -> Unit,
) = FlowRow(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing0_5x),
) {
    // `first` is the pill background and `second` is its text color; the pill uses them whether or
    // not an action exists.
    val pillColors = category.state.getPillColors()
    // With no action, no button is drawn and the row holds only the spacer and the pill.
    category.action?.let { action ->
        val analyticsLabel = action.analyticsLabel
        val ctaUrl = action.url
        val ctaLabel = action.label
        // Only COMPLETED categories get the subtle button; NOT_STARTED and IN_PROGRESS get the
        // small default button.
        if (category.state == State.COMPLETED) {
            ButtonActionSubtleLeft(
                modifier =
                modifier.padding(end = HoneycombTheme.dimensions.spacing0_5x),
                text = ctaLabel,
                onClickAction = { onCtaClicked(analyticsLabel, ctaUrl) },
            )
        } else {
            ButtonActionSmallDefaultCenter(
                modifier =
                modifier.padding(end = HoneycombTheme.dimensions.spacing0_5x),
                text = ctaLabel,
                onClickAction = { onCtaClicked(analyticsLabel, ctaUrl) },
            )
        }
    }
    // Takes the leftover width on the current line, which pushes the pill to the end of that line.
    Spacer(modifier.weight(1f))
    Text12Right(
        value = category.stateDescription,
        modifier = modifier
            .semantics {
                // The pill is hidden from accessibility because `CategoryTile` already announces
                // `stateDescription` on its merged node.
                invisibleToUser()
            }
            .background(
                color = pillColors.first,
                shape = RoundedCornerShape(4.dp),
            )
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing1x,
                vertical = HoneycombTheme.dimensions.spacing0_5x,
            )
            .align(Alignment.CenterVertically),
        textColor = pillColors.second,
    )
}

/**
 * A composable to display the information of the [StageCategory].
 * @param model The object that holds the [StageCategory] information.
 * @param modifier The modifier to be applied to the [CategoryTile].
 * @param onCtaClicked The handler to be fired by the CTA being tapped.
 */
@Composable
fun CategoryTile(
    modifier: Modifier,
    model: StageCategory,
    onCtaClicked: (analyticsLabel: String, url: String) -> Unit,
) {
    val categoryItem = model.category
    val backgroundColor = HoneycombTheme.colors.backgroundSecondary
    val dimens = HoneycombTheme.dimensions

    // Row height in pixels, starting at 0, so the first composition passes 0 to `ProgressLine`.
    // Writing the measured value triggers a recomposition with the real height.
    var boxHeight by remember { mutableIntStateOf(0) }

    Row(
        modifier = modifier
            .background(backgroundColor)
            .onSizeChanged {
                // `it.height` is the row's measured height in pixels, not dp.
                boxHeight = it.height
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = modifier.size(dimens.spacing8x),
            contentAlignment = Alignment.TopStart,
        ) {
            // Drawn before the `Image`, so the icon paints over the progress line inside the
            // `Box`.
            ProgressLine(modifier, model.position, lineOffset = boxHeight)
            // The icon has no description because the state reaches accessibility through the
            // merged node's `stateDescription`.
            Image(
                modifier = modifier
                    .padding(top = dimens.spacing4x)
                    .padding(horizontal = dimens.spacing2_5x)
                    .align(Alignment.TopCenter),
                painter = painterResource(categoryItem.state.statusIcon),
                contentDescription = null,
            )
        }
        // Joined with the default ", " separator, and `detailsDescription` wins over `details`
        // when it is non-null. For example, name "Identity" with `detailsDescription` "Verified"
        // gives "Identity, Verified".
        val contentDescription =
            listOf(
                categoryItem.name,
                categoryItem.detailsDescription ?: categoryItem.details,
            ).joinToString()
        Column(
            modifier = modifier
                .weight(1f)
                .padding(top = dimens.spacing4x, end = dimens.spacing2_5x),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // `clearAndSetSemantics` drops the children's semantics and exposes a single node. Its
            // state, its description and a test tag equal to the category name are set below.
            Column(
                modifier = Modifier.clearAndSetSemantics {
                    this.stateDescription = categoryItem.stateDescription
                    this.contentDescription = contentDescription
                    testTag = categoryItem.name
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text14EmphasisLeft(
                    modifier = modifier
                        .padding(bottom = dimens.spacing2x)
                        .semantics {
                            invisibleToUser()
                        },
                    value = categoryItem.name,
                )
                // Details are optional, and when null no details text is drawn.
                categoryItem.details?.let {
                    Text14Left(
                        modifier = modifier.padding(bottom = dimens.spacing2x),
                        value = it,
                    )
                }
            }
            // The action row sits outside the merged node, so its button keeps its own semantics
            // and stays focusable.
            ActionRow(modifier, categoryItem, onCtaClicked)
            Divider(modifier.padding(top = dimens.spacing3x))
        }
    }
}

@Composable
private fun State.getPillColors(): Pair<Color, Color> = when (this) {
    State.NOT_STARTED, State.IN_PROGRESS ->
        Pair(
            HoneycombTheme.colors.textSecondaryAlt,
            HoneycombTheme.colors.text,
        )
    State.COMPLETED ->
        Pair(
            HoneycombTheme.colors.highlightPositive,
            HoneycombTheme.colors.textPositive,
        )
}

/**
 * Maps each state to a drawable resource id for the tile's status icon, covering every state
 * exhaustively like `getPillColors`.
 */
private val State.statusIcon
    get() = when (this) {
        State.NOT_STARTED -> R.drawable.icon_grey_dot
        State.IN_PROGRESS -> R.drawable.icon_blue_circled
        State.COMPLETED -> R.drawable.icon_blue_dot
    }
