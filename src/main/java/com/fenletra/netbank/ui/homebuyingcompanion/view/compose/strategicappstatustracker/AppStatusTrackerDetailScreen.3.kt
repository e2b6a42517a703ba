package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent
import com.fenletra.netbank.ui.homebuyingcompanion.R
import kotlinx.coroutines.launch

/**
 * Shows a stage's title row and, when details exist, the chevron that toggles isExpanded. It is
 * paired with ApplicationStageStatusColumn, which takes the same index, isLast and isExpanded.
 */
@Composable
private fun ApplicationStageDetailsColumn(
    index: Int,
    isLast: Boolean,
    content: StageContent,
    isExpanded: MutableState<Boolean>
) {
    val context = LocalContext.current
    // Details exist if there are dynamic categories or a non-null, non-empty static list. When
    // neither exists the row cannot be clicked, shows no chevron and is not announced as a button.
    val isDetailAvailable = content.categoriesContent.isNotEmpty() ||
        content.staticCategoriesContent.isNullOrEmpty().not()

    Column(
        modifier = Modifier.padding(
            start = HoneycombTheme.dimensions.spacing2x,
            end = HoneycombTheme.dimensions.spacing2x
        )
    ) {
        Row(
            modifier = Modifier
                .padding(
                    top = if (index == 0) {
                        HoneycombTheme.dimensions.spacing4x
                    } else {
                        HoneycombTheme.dimensions.spacing3x
                    }
                )
                .then(
                    if (isDetailAvailable) {
                        // The click only flips the shared state. Both columns read isExpanded, so
                        // the icon line and the divider update together.
                        Modifier.clickable(
                            onClickLabel = context.getString(R.string.show_details),
                            onClick = {
                                isExpanded.value = !isExpanded.value
                            }
                        )
                    } else {
                        Modifier
                    }
                )
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the children's semantics, so accessibility
                    // services read the title, status and expand state of the whole row as one
                    // node.
                    val expandState = if (isExpanded.value) {
                        context.getString(R.string.expanded_content_description)
                    } else {
                        context.getString(R.string.collapsed_content_description)
                    }
                    if (isDetailAvailable) {
                        stateDescription = "$expandState, ${content.statusText}"
                        contentDescription = content.title
                        role = Role.Button
                    } else {
                        stateDescription = content.statusText
                        contentDescription = content.title
                    }
                }
        ) {
            Text20EmphasisLeft(
                text = content.title,
                modifier = Modifier
                    .weight(1f, true)
                    .testTag(content.title)
            )

            if (isDetailAvailable) {
                // 180 degrees turns the chevron upside down while the row is expanded.
                val targetRotation: Float = if (isExpanded.value) {
                    180f
                } else {
                    0f
                }

                // remember keeps the same Animatable across recompositions, so its start value is
                // the rotation at the first composition.
                val angle = remember {
                    Animatable(targetRotation)
                }

                val coroutineScope = rememberCoroutineScope()

                // With key Unit this runs once when the chevron enters the composition, not on
                // every toggle.
                LaunchedEffect(key1 = Unit) {
                    coroutineScope.launch {
                        angle.animateTo(angle.targetValue)
                    }
                }

                Image(
                    painter = painterResource(
                        getAccordionDrawable(
                            isExpanded.value
                        )
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(
                            angle.value
                        ).padding(
                            top = HoneycombTheme.dimensions.spacing0_5x
                        )
                )
            }
        }

        Spacer(
            modifier = Modifier.height(
                HoneycombTheme.dimensions.spacing3x
            )
        )

        // The divider is drawn under a collapsed row or a row with no details, and never under the
        // last stage. An expanded row with details has no divider.
        if ((!isExpanded.value || !isDetailAvailable) && !isLast) {
            Divider(
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Draws the timeline for one stage: a dashed line above the icon, the stage icon, and a dashed
 * line below that fills the remaining height.
 */
@Composable
private fun ApplicationStageStatusColumn(
    index: Int,
    content: StageContent,
    isLast: Boolean,
    isExpanded: MutableState<Boolean>
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .width(HoneycombTheme.dimensions.spacing4x)
            .fillMaxHeight()
    ) {
        // Dashes are 10px on and 10px off. The phase of 12 shifts where the pattern starts along
        // the line.
        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 12f)
        DrawVerticalLine(
            modifier = Modifier
                .width(HoneycombTheme.dimensions.spacing3x)
                .height(
                    if (index == 0) {
                        HoneycombTheme.dimensions.spacing4x
                    } else {
                        HoneycombTheme.dimensions.spacing3x
                    }
                )
                // The first stage has no line above its icon
                .alpha(if (index == 0) 0f else 1f),
            lineColor = HoneycombTheme.colors.strokeDisabled,
            pathEffect = pathEffect
        )
        Image(
            painter = painterResource(getDrawableIcon(content)),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
        )
        // The line below the icon continues to the next stage. For the last stage it is drawn only
        // while expanded.
        if (isExpanded.value || !isLast) {
            DrawVerticalLine(
                modifier = Modifier
                    .width(HoneycombTheme.dimensions.spacing3x)
                    .fillMaxHeight()
                    .height(IntrinsicSize.Max),
                lineColor = HoneycombTheme.colors.strokeDisabled,
                pathEffect = pathEffect
            )
        }
    }
}
