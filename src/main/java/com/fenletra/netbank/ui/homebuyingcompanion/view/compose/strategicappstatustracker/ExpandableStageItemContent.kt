/*
 * Renders one tracker stage as a lazy-list item whose position changes are animated, with the
 * stage at stageIndexToExpand opened by default. The index the caller passes selects both the
 * stage content and whether it starts expanded. The index must lie within stagesContent, or the
 * lookup throws.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.animation.core.G_2
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent

class ExpandableStageItemContent(
    private val stageIndexToExpand: Int,
    private val trackerContent: TrackerInfoConsolidatedContent,
    private val onUploadClicked: (TrackerInfoConsolidatedContent.StageContent.CategoryContent, String) -> Unit,
    private val onStaticLinkClicked: (String, String, String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // animateItem is a LazyItemScope extension, so the modifier is built inside the scope.
        // Fade-in and fade-out are turned off, and only placement moves are tweened, using the
        // easing from G_2.m().
        val modifierToUse = with(scope) {
            Modifier.animateItem(
                fadeInSpec = null,
                placementSpec = tween(easing = G_2.m()),
                fadeOutSpec = null
            )
        }

        // When stageIndexToExpand is in range, only one item matches; for example, 2 expands the
        // third stage. A value outside 0 until size leaves every stage collapsed.
        val isDefaultExpanded = index == stageIndexToExpand

        ApplicationStages(
            modifier = modifierToUse,
            stageIndex = index,
            totalStagesSize = trackerContent.stagesContent.size,
            defaultExpanded = isDefaultExpanded,
            stageContent = trackerContent.stagesContent[index],
            onClickActionParam = onUploadClicked,
            onStaticLinkClicked = onStaticLinkClicked
        )
    }
}
