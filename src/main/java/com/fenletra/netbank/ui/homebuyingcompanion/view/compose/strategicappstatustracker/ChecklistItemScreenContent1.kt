/*
 * Renders one checklist task as a full-width, top-aligned column for use as a lazy list item. The
 * column shows the task's heading and description, then an optional document-instruction
 * call-to-action, then the task's sub-category sources. The class holds the task, its parent
 * category and the click callbacks, and forwards them unchanged to the child composables. The lazy
 * item scope passed to invoke is not read.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent

@Suppress("kotlin:S6526")
private class ChecklistItemScreenContent1(
    private val modifier: Modifier,
    private val taskContent: TaskContent,
    private val shouldShowInstructionsCta: Boolean,
    private val onTaskClicked: (CategoryContent, SubTaskContent) -> Unit,
    private val onActionUrlClicked: (String) -> Unit,
    private val categoryContent: CategoryContent,
    private val onDocumentInstructionClicked: () -> Unit,
) : (@Composable LazyItemScope.() -> Unit) {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Inside apply, unqualified names such as title, description, documentInstructionInfo
            // and subCategory resolve to taskContent's members.
            taskContent.apply {
                ChecklistItemHeading(heading = title)
                ChecklistItemSubHeading(description = description)

                if (shouldShowInstructionsCta) {
                    // The CTA needs both the flag and a non-null chain from
                    // documentInstructionInfo through cta to ctaText. If any link is null, no CTA
                    // is drawn even when the flag is true. The callback here takes no arguments,
                    // so the caller must bind any context it needs.
                    documentInstructionInfo?.cta?.ctaText?.let { ctaText ->
                        DocumentInstructionInfo(
                            ctaText = ctaText,
                            onDocumentInstructionClicked = onDocumentInstructionClicked,
                        )
                    }
                }

                // An empty sub-category list skips the sources block entirely. The column then
                // ends after the description or the optional CTA.
                if (subCategory.isNotEmpty()) {
                    ChecklistItemTaskCategorySources(
                        onTaskClicked = onTaskClicked,
                        subCategory = subCategory,
                        onActionUrlClicked = onActionUrlClicked,
                        categoryContent = categoryContent,
                    )
                }
            }
        }
    }
}
