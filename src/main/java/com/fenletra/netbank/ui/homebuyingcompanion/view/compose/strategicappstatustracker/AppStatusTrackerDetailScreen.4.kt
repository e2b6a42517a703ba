package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent
import com.fenletra.netbank.ui.homebuyingcompanion.R

@Composable
private fun ApplicationStages(
    modifier: Modifier,
    stageCount: Int,
    stageSize: Int,
    isLastStage: Boolean,
    content: TrackerInfoConsolidatedContent.StageContent,
    onCategoryStageViewClick: (TrackerInfoConsolidatedContent.StageContent.CategoryContent, String?) -> Unit,
    onActionClick: (link: String?, navAction: String?, navParams: String?) -> Unit,
) {
    // Starts expanded only for the last stage and keeps the choice across configuration changes
    // and process recreation; both status and details columns share this state so toggling one
    // updates the other.
    val isStageExpanded = rememberSaveable { mutableStateOf(isLastStage) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // IntrinsicSize.Max lets the status column's connector lines stretch to the height of the
        // taller details column, keeping the timeline continuous.
        Row(
            Modifier
                .padding(start = HoneycombTheme.dimensions.spacing2x)
                .wrapContentWidth()
                .fillMaxHeight()
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ApplicationStageStatusColumn(
                stageCount = stageCount,
                content = content,
                isFinalApplicationStage = stageCount == stageSize.minus(1),
                isStageExpanded = isStageExpanded,
            )
            ApplicationStageDetailsColumn(
                stageCount = stageCount,
                isFinalApplicationStage = stageCount == stageSize.minus(1),
                content = content,
                isStageExpanded = isStageExpanded,
            )
        }
        // Checklist rows are shown only while the stage is expanded.
        if (isStageExpanded.value) {
            // Each category row is told whether it closes the last stage; a category only counts
            // as last when it is the final one and no static categories follow, because static
            // rows are drawn after it.
            content.categoriesContent.forEachIndexed { index, category ->
                val isLastCategoryOfLastStage =
                    isLastCategoryOfLastStage(
                        stageCount,
                        stageSize,
                        (category == content.categoriesContent.last()) && content.staticCategoriesContent == null
                    )

                AppStatusChecklistItem(
                    isLastCategoryOfLastStage,
                    category,
                    onCategoryStageViewClick,
                    onActionClick,
                    index,
                )
            }

            val staticCategories = content.staticCategoriesContent
            // Static categories are optional; when null only the regular category rows are drawn
            // and the last regular category ends the stage.
            if (staticCategories != null) {
                staticCategories.forEach { staticCategory ->
                    val isLastCategoryOfLastStage =
                        isLastCategoryOfLastStage(
                            stageCount,
                            stageSize,
                            (staticCategory == staticCategories.last())
                        )
                    AppStaticStatusChecklistItem(
                        isLastCategoryOfLastStage,
                        staticCategory,
                        onActionClick
                    )
                }
            }
        }
    }
}

@Composable
private fun ApplicationStaticStatusColumn(isLastCategoryOfStage: Boolean) {
    Column(
        modifier = Modifier
            .width(HoneycombTheme.dimensions.spacing4x)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Dashes and gaps are 10 px each with a 12 px phase, so the pattern starts partway into a
        // dash rather than flush at the top.
        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 12f)

        // The top dashed segment links this dot to the row above, so it is drawn even for the last
        // category.
        DrawVerticalLine(
            modifier = Modifier
                .width(HoneycombTheme.dimensions.spacing3x)
                .height(HoneycombTheme.dimensions.spacing2_5x),
            color = HoneycombTheme.colors.strokeDisabled,
            pathEffect = pathEffect
        )
        // Decorative dot; the null description keeps it out of accessibility output.
        Image(
            painter = painterResource(id = R.drawable.icon_default_dot),
            contentDescription = null,
        )

        // The trailing connector is omitted under the last static category so the dashed line does
        // not run past the final dot.
        if (!isLastCategoryOfStage) {
            DrawVerticalLine(
                modifier = Modifier
                    .width(HoneycombTheme.dimensions.spacing3x)
                    .fillMaxHeight()
                    .height(IntrinsicSize.Max),
                color = HoneycombTheme.colors.strokeDisabled,
                pathEffect = pathEffect
            )
        }
    }
}

@Composable
private fun ApplicationStaticStatusDetailsColumn(
    staticCategoryContent: TrackerInfoConsolidatedContent.StageContent.StaticCategoryContent,
    onActionClick: (link: String?, navAction: String?, navParams: String?) -> Unit,
) {

    Column(
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                top = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing2_5x
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.clearAndSetSemantics {
                // Title and description are read as one announcement, replacing the children's own
                // semantics, so the two texts are not focused separately.
                contentDescription = staticCategoryContent.title + ", " + staticCategoryContent.description
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text16EmphasisLeft(
                staticCategoryContent.title,
                modifier = Modifier.testTag(staticCategoryContent.title)
            )
            Text14Left(
                text = staticCategoryContent.description,
                modifier = Modifier
                    .padding(
                        top = HoneycombTheme.dimensions.spacing1_5x,
                        end = HoneycombTheme.dimensions.spacing1x,
                    )
                    .testTag(staticCategoryContent.description)
            )
        }

        TaskStaticStatusActionRow(
            content = staticCategoryContent,
            onActionClick = onActionClick
        )

        Divider(
            modifier = Modifier.fillMaxWidth(),
        )
    }

}
