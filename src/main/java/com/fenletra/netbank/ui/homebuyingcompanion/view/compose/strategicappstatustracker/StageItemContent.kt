/*
 * Renders one tracker stage as a plain lazy-list item, with no item animation and never expanded
 * by default. The lazy list's index picks the stage from stagesContent, so it must be below that
 * list's size.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent

/**
 * Takes the same callbacks as ExpandableStageItemContent but has no stage index to expand.
 */
class StageItemContent(
    private val trackerContent: TrackerInfoConsolidatedContent,
    private val onUploadClicked: (TrackerInfoConsolidatedContent.StageContent.CategoryContent, String) -> Unit,
    private val onStaticLinkClicked: (String, String, String) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // With a bare Modifier, reordering jumps instead of tweening, and defaultExpanded false
        // keeps the stage closed on first display.
        ApplicationStages(
            modifier = Modifier,
            stageIndex = index,
            totalStagesSize = trackerContent.stagesContent.size,
            defaultExpanded = false,
            stageContent = trackerContent.stagesContent[index],
            onClickActionParam = onUploadClicked,
            onStaticLinkClicked = onStaticLinkClicked
        )
    }
}
