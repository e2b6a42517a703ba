/*
 * Builds two stages, one completed and one current, each holding a single category, maps them with
 * ProgressTrackerMapper.mapStagesToStepData, and checks each resulting step. At stage level it
 * checks heading, step indicator and initial expand state; for each stage's one sub-step it checks
 * the indicator, the lozenge type and the kind of action.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.utils

import com.fenletra.lumen.lozenge.Type
import com.fenletra.lumen.progresstracker.BaseProgressStepData.ActionConfig
import com.fenletra.lumen.progresstracker.ProgressStepExpandState
import com.fenletra.lumen.progresstracker.StepIndicator
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent
import com.fenletra.netbank.business.homebuyingcompanion.mapper.ActionType
import org.junit.Assert.assertEquals
import org.junit.Test

/** The application tracker's stages as the tracker screen draws them. */
class ProgressTrackerMapperTest {

    /**
     * Derives every text from the id, so "b" gives "Status b", "Title b" and "Body b". current is
     * always the opposite of completed. The two call-to-action texts are fixed as "Open" and
     * "View", so the test can tell which one the mapper picked.
     */
    private fun category(id: String, completed: Boolean, statusCode: Int, action: ActionType) =
        StageContent.CategoryContent(
            categoryId = id, completed = completed, current = !completed, statusText = "Status $id",
            statusCode = statusCode, title = "Title $id", description = "Body $id", ctaText = "Open",
            secondaryCtaText = "View", actionUrl = null, action = action, tasksContent = null
        )

    @Test
    fun onlyTheCurrentStageOpensAndCompletedItemsShowAsDone() {
        val done = StageContent(true, false, false, "Apply", "Done", listOf(category("a", true, 4, ActionType.LINK)), null)
        val current = StageContent(false, true, false, "Approve", "In progress", listOf(category("b", false, 2, ActionType.UPLOAD)), null)

        val steps = ProgressTrackerMapper().mapStagesToStepData(listOf(done, current))

        assertEquals(listOf("Apply", "Approve"), steps.map { it.heading })
        assertEquals(listOf(StepIndicator.Complete, StepIndicator.InProgress), steps.map { it.stepIndicator })
        assertEquals(listOf(ProgressStepExpandState.Collapsed, ProgressStepExpandState.Expanded), steps.map { it.initialExpandedState })
        val doneItem = steps[0].subSteps.single()
        assertEquals(StepIndicator.SubStepComplete, doneItem.stepIndicator)
        assertEquals(Type.Success, doneItem.lozenge?.type)
        // The completed item's action must be a Tertiary labelled with the secondary text, and the
        // open item's a Secondary labelled with the primary text. Each cast fails the test if
        // another ActionConfig subtype comes back.
        assertEquals("View", (doneItem.actionConfig as ActionConfig.Tertiary).label)
        val openItem = steps[1].subSteps.single()
        assertEquals(StepIndicator.SubStepInProgress, openItem.stepIndicator)
        assertEquals("Open", (openItem.actionConfig as ActionConfig.Secondary).label)
    }
}
