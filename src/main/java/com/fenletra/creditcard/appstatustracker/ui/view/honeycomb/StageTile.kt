/*
 * Draws one stage tile of an application progress tracker: a fixed-width left gutter holding a
 * dashed vertical progress line and a status icon, beside a header with the stage name, its state
 * text and, when the stage has actions, an accordion chevron. StageTile lays out the tile and
 * places ProgressLine and the icon from getStatusIcon in the gutter Box. ProgressLine turns the
 * stage's Position and expansion into size and alignment for VerticalDashedLine, which paints
 * through drawVerticalDash on a Canvas. The caller owns expansion: StageTile keeps a local copy
 * reseeded from isExpanded and reports each toggle through onExpandedClicked.
 */
package com.fenletra.creditcard.appstatustracker.ui.view.honeycomb

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import com.fenletra.creditcard.appstatustracker.business.model.State
import com.fenletra.creditcard.appstatustracker.ui.R as AppStatusTrackerResources
import com.fenletra.creditcard.appstatustracker.ui.model.ApplicationStage
import com.fenletra.creditcard.appstatustracker.ui.model.Position
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Serves as dash length, gap length and phase, so the pattern repeats every 20 px, and a phase of
 * 10 px shifts its start by one dash.
 */
private const val FLOAT_10F = 10F

/**
 * BoxScope extension to add a stage progress line to a stage tile composable.
 *
 * @param modifier Modifier for the composable.
 * @param position The position of the stage within the overall displayed stage list.
 * @param fillHeight A flag which indicates whether the progress line should draw to fill the entire height.
 * @param lineOffset The height of the middle line, in pixels.
 */
@Composable
fun BoxScope.ProgressLine(
    modifier: Modifier = Modifier,
    position: Position = Position.MIDDLE,
    fillHeight: Boolean = false,
    lineOffset: Int = 0,
) =
    VerticalDashedLine(
        modifier = when (position) {
            // The top padding matches the icon's top padding, so the first stage's line starts at
            // its icon rather than at the tile's top edge, then runs to the bottom.
            Position.TOP -> modifier
                .padding(top = HoneycombTheme.dimensions.spacing4x)
                .fillMaxHeight()
                .align(Alignment.Center)
            // A collapsed single stage keeps the caller's modifier unchanged; since StageTile
            // passes a bare Modifier, the Canvas gets no size and no line is drawn.
            Position.TOP_SINGLE -> if (fillHeight) {
                modifier
                    .padding(top = HoneycombTheme.dimensions.spacing4x)
                    .fillMaxHeight()
                    .align(Alignment.Center)
            } else {
                modifier
            }
            // lineOffset is converted from pixels to dp with the current density, e.g. 60 px at
            // density 2.0 becomes 30 dp; StageTile never passes it, so it stays 0.
            Position.MIDDLE -> modifier
                .fillMaxHeight()
                .height(LocalDensity.current.run { lineOffset.toDp() })
                .align(Alignment.Center)
            // When expanded, the last stage's line spans the whole tile; when collapsed, only a
            // spacing4x stub is drawn from the top, ending where the icon begins.
            Position.BOTTOM -> if (fillHeight) {
                modifier
                    .fillMaxHeight()
                    .align(Alignment.Center)
            } else {
                modifier
                    .height(HoneycombTheme.dimensions.spacing4x)
                    .align(Alignment.TopCenter)
            }
        },
    )

/**
 * Composable defining an individual stage tile within the application progress tracker screen.
 *
 * @param modifier Modifier for the composable.
 * @param model The stage data model.
 * @param isExpanded A flag indicating whether the stage tile is currently expanded.
 * @param onExpandedClicked Callback function for when the stage tile is expanded or contracted.
 */
@Composable
fun StageTile(
    modifier: Modifier = Modifier,
    model: ApplicationStage,
    isExpanded: Boolean,
    onExpandedClicked: (Boolean) -> Unit,
) {
    // This local toggle is re-seeded from isExpanded whenever the parent changes it, so the click
    // label and the value passed to onExpandedClicked agree with what is drawn.
    val expanded = remember(isExpanded) { mutableStateOf(isExpanded) }

    // IntrinsicSize.Min fixes the row's height to its content's minimum intrinsic height, which
    // lets the gutter's fillMaxHeight resolve to a finite height so the dashed line spans the
    // header.
    val headerModifier = modifier
        .height(IntrinsicSize.Min)
        .background(HoneycombTheme.colors.background)
    // Only stages with actions respond to clicks; the click label names the next action, so the
    // collapse text is given while the tile is expanded.
    val clickModifier = if (model.actions.isNotEmpty()) {
        Modifier
            .clickable(
                onClickLabel = if (expanded.value) {
                    model.collapseDescription
                } else {
                    model.expandDescription
                },
                onClick = {
                    expanded.value = !expanded.value
                    onExpandedClicked(expanded.value)
                },
            )
    } else {
        Modifier
    }

    // clearAndSetSemantics replaces the descendants' semantics with one node, so accessibility
    // reads the tile as a single "name, state description" item, and tests find it by the stage
    // name.
    Row(
        modifier = headerModifier
            .then(clickModifier)
            .clearAndSetSemantics {
                contentDescription = "${model.name}, ${model.stateDescription}"
                testTag = model.name
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(HoneycombTheme.dimensions.spacing8x),
            contentAlignment = Alignment.TopStart,
        ) {
            // fillHeight follows the parent's isExpanded rather than the local toggle, so the line
            // only grows once the parent passes the new value back.
            ProgressLine(
                modifier = Modifier,
                position = model.position,
                fillHeight = isExpanded,
            )
            // The icon is decorative because the row's content description already states the
            // stage's state, and its spacing4x top padding lines it up with the text row.
            Image(
                painter = painterResource(getStatusIcon(model.state)),
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing4x)
                    .padding(horizontal = HoneycombTheme.dimensions.spacing2_5x)
                    .align(Alignment.TopCenter),
                contentDescription = null,
            )
        }

        Column(modifier = Modifier) {
            Row(modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing4x)) {
                Column(
                    modifier = Modifier.weight(1f),
                ) {
                    Text20EmphasisLeft(model.name)
                    Text12SecondaryLeft(
                        modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing0_5x),
                        value = model.stateDescription,
                    )
                }
                // The chevron appears under the same condition as the click handler, so only tiles
                // that can expand show one.
                if (model.actions.isNotEmpty()) {
                    Image(
                        modifier = Modifier
                            .padding(end = HoneycombTheme.dimensions.spacing2x)
                            .align(Alignment.CenterVertically)
                            .testTag("showCategoriesButton"),
                        painter = painterResource(
                            if (isExpanded) {
                                R.drawable.icon_control_accordion_close16
                            } else {
                                R.drawable.icon_control_accordion_open16
                            },
                        ),
                        contentDescription = null,
                    )
                }
            }
            Divider(
                Modifier.padding(
                    top = HoneycombTheme.dimensions.spacing3x,
                    end = HoneycombTheme.dimensions.spacing3x,
                ),
            )
        }
    }
}

/**
 * Composable for rendering a vertical dashed line.
 */
@Composable
fun VerticalDashedLine(
    modifier: Modifier,
) {
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(FLOAT_10F, FLOAT_10F), FLOAT_10F)
    val color = HoneycombTheme.colors.strokeDisabled
    Canvas(
        modifier = modifier,
    ) {
        drawVerticalDash(color, pathEffect)
    }
}

/**
 * The line runs down the horizontal centre of the canvas with a 4 px stroke, e.g. a 64 px wide
 * canvas draws at x = 32 from y = 0 to its full height.
 */
private fun DrawScope.drawVerticalDash(color: Color, pathEffect: PathEffect) {
    drawLine(
        color = color,
        start = Offset(x = size.width / 2, y = 0f),
        end = Offset(x = size.width / 2, y = size.height),
        strokeWidth = 4f,
        pathEffect = pathEffect,
    )
}

/**
 * The when expression must be exhaustive, so each State has one icon here and adding a State value
 * requires a new branch.
 */
private fun getStatusIcon(state: State) =
    when (state) {
        State.NOT_STARTED -> AppStatusTrackerResources.drawable.icon_grey_dot_circled
        State.IN_PROGRESS -> AppStatusTrackerResources.drawable.icon_blue_dot_circled
        State.COMPLETED -> AppStatusTrackerResources.drawable.icon_blue_tick_filled
    }
