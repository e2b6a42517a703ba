/*
 * Adapts the checklist item screen for use inside a modal bottom sheet. It turns the two-argument
 * instruction callback into the no-argument click handler that ChecklistItemScreen expects. On
 * click, the handler reports the category title and the CTA's interaction key, then hides the
 * sheet on the supplied coroutine scope. All other inputs pass straight through to
 * ChecklistItemScreen.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("kotlin:S6526")
private class ShowDocumentInstructionInfoContent(
    private val modifier: Modifier,
    private val onTaskClicked: (CategoryContent, SubTaskContent) -> Unit,
    private val taskContent: TaskContent,
    private val shouldShowInstructionsCta: Boolean,
    private val onActionUrlClicked: (String) -> Unit,
    private val categoryContent: CategoryContent,
    private val title: String,
    private val onBackClick: (categoryTitle: String, title: String) -> Unit,
    private val onDocumentInstructionClicked: (categoryTitle: String, title: String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reports the instruction CTA and hides the sheet; recreated only when its inputs change
        val onDocumentClick: () -> Unit = remember(
            taskContent,
            onDocumentInstructionClicked,
            categoryContent,
            coroutineScope,
            sheetState,
        ) {
            {
                // The callback's second argument receives the CTA's interaction key, not this
                // class's title property. If the info, cta or key is null, reporting is skipped.
                taskContent.documentInstructionInfo?.cta?.interactionKey?.let { interactionKey ->
                    onDocumentInstructionClicked(categoryContent.title, interactionKey)
                }
                // This runs whether or not the report above fired, so a click always hides the
                // sheet. Because hide() suspends, it is launched on coroutineScope, and the click
                // handler returns before the sheet finishes closing.
                coroutineScope.launch {
                    sheetState.hide()
                }
            }
        }
        // Arguments are positional, so their order must follow ChecklistItemScreen's parameter
        // list. The bound onDocumentClick takes the place of the raw two-argument callback.
        ChecklistItemScreen(
            modifier,
            onTaskClicked,
            taskContent,
            shouldShowInstructionsCta,
            onActionUrlClicked,
            categoryContent,
            title,
            onBackClick,
            onDocumentClick,
        )
    }
}
