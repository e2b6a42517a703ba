/*
 * Turns home-buying tracker stage content into the progress tracker's step and sub-step models.
 * mapStagesToStepData is the entry point: it builds one step per stage and calls
 * mapCategoriesToSubStepData for that stage's sub-steps. That method in turn uses the lozenge and
 * CTA helpers for each category. Status codes are compared with ApplicationStatusType values to
 * pick the lozenge style and to choose between a secondary and a tertiary action. The class keeps
 * no state, and every CTA is given an empty click lambda.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.utils

import com.fenletra.lumen.lozenge.Type.Info
import com.fenletra.lumen.lozenge.Type.Success
import com.fenletra.lumen.progresstracker.BaseProgressStepData.ActionConfig
import com.fenletra.lumen.progresstracker.BaseProgressStepData.ActionConfig.Secondary
import com.fenletra.lumen.progresstracker.BaseProgressStepData.ActionConfig.Tertiary
import com.fenletra.lumen.progresstracker.Lozenge
import com.fenletra.lumen.progresstracker.ProgressStepData
import com.fenletra.lumen.progresstracker.ProgressStepExpandState.Collapsed
import com.fenletra.lumen.progresstracker.ProgressStepExpandState.Expanded
import com.fenletra.lumen.progresstracker.ProgressSubStepData
import com.fenletra.lumen.progresstracker.StepIndicator.Complete
import com.fenletra.lumen.progresstracker.StepIndicator.InProgress
import com.fenletra.lumen.progresstracker.StepIndicator.SubStepComplete
import com.fenletra.lumen.progresstracker.StepIndicator.SubStepInProgress
import com.fenletra.lumen.progresstracker.StepIndicator.SubStepToDo
import com.fenletra.lumen.progresstracker.StepIndicator.ToDo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent
import com.fenletra.netbank.business.homebuyingcompanion.mapper.ActionType
import com.fenletra.netbank.business.homebuyingcompanion.mapper.ApplicationStatusType
import javax.inject.Inject

class ProgressTrackerMapper @Inject constructor(){

    /**
     * Picks the action by type. STATIC and UNKNOWN get none. LINK always gets a tertiary action.
     * TASKS and UPLOAD get a secondary action from ctaText until completed, then a tertiary one.
     * Any other type gets a tertiary action only once completed. For example, an UPLOAD with a
     * completed status and secondaryCtaText "View" yields Tertiary("View").
     */
    private fun getCategoriesCtaText(
        action: ActionType,
        statusCode: Int,
        ctaText: String?,
        secondaryCtaText: String?,
    ): ActionConfig? {
        // Completed items use the secondary CTA text for the tertiary action
        var tertiaryCtaText = ctaText
        if (statusCode == ApplicationStatusType.COMPLETED.value) {
            tertiaryCtaText = secondaryCtaText
        }
        return when (action) {
            ActionType.STATIC,
            ActionType.UNKNOWN -> null
            ActionType.LINK -> {
                getTertiaryCta(tertiaryCtaText)
            }
            ActionType.TASKS,
            ActionType.UPLOAD -> {
                if (statusCode != ApplicationStatusType.COMPLETED.value) {
                    getSecondaryCta(ctaText)
                } else {
                    getTertiaryCta(tertiaryCtaText)
                }
            }
            else -> if (statusCode == ApplicationStatusType.COMPLETED.value) {
                getTertiaryCta(tertiaryCtaText)
            } else {
                null
            }
        }
    }

    /**
     * A lozenge appears only when the status is neither NOT_STARTED nor NONE and statusText is
     * non-empty. COMPLETED gets Success styling and any other status gets Info. For example, an
     * in-progress code with text "Awaiting" gives an Info lozenge, while a NONE code gives null.
     */
    private fun getLozengeText(statusCode: Int, statusText: String): Lozenge? {
        return if (statusCode != ApplicationStatusType.NOT_STARTED.value &&
            statusText.isNotEmpty() &&
            statusCode != ApplicationStatusType.NONE.value
        ) {
            Lozenge(
                label = statusText,
                type = if (statusCode == ApplicationStatusType.COMPLETED.value) {
                    Success
                } else {
                    Info
                },
            )
        } else {
            null
        }
    }

    /**
     * A null text yields null, so the sub-step shows no button.
     */
    private fun getSecondaryCta(text: String?): Secondary? {
        return text?.let {
            Secondary(
                label = it,
            ) { }
        }
    }

    /**
     * Static categories ignore status: only LINK gets a secondary action, always labelled with
     * ctaText.
     */
    private fun getStaticCategoriesCtaText(action: ActionType, ctaText: String): ActionConfig? {
        return when (action) {
            ActionType.LINK -> Secondary(
                label = ctaText,
            ) { }
            else -> null
        }
    }

    /**
     * A null text yields null; when completed, this null comes from secondaryCtaText, so no button
     * is shown.
     */
    private fun getTertiaryCta(text: String?): Tertiary? {
        return text?.let {
            Tertiary(
                label = it,
            ) { }
        }
    }
    /**
     * Output order is all regular categories first, then all static ones, each in input order.
     */
    private fun mapCategoriesToSubStepData(
        categoriesContent: List<StageContent.CategoryContent>,
        staticCategoriesContent: List<StageContent.StaticCategoryContent>?,
    ): List<ProgressSubStepData> {
        val progressSubStepData = mutableListOf<ProgressSubStepData>()
        progressSubStepData.addAll(
            categoriesContent.map { content ->
                ProgressSubStepData(
                    id = content.categoryId,
                    heading = content.title,
                    body = content.description,
                    stepIndicator = when {
                        // Completed is checked before current, so a category flagged as both shows
                        // as complete.
                        content.completed -> SubStepComplete
                        content.current -> SubStepInProgress
                        else -> SubStepToDo
                    },
                    lozenge = getLozengeText(content.statusCode, content.statusText),
                    actionConfig = getCategoriesCtaText(
                        action = content.action,
                        statusCode = content.statusCode,
                        ctaText = content.ctaText,
                        secondaryCtaText = content.secondaryCtaText,
                    ),
                    // Keep the divider when static categories follow; otherwise the last category has none
                    showDivider = (!staticCategoriesContent.isNullOrEmpty() || (staticCategoriesContent.isNullOrEmpty() && content != categoriesContent.last())),
                )
            },
        )
        // Static categories are appended only when the list is non-null. They are always shown as
        // to-do with no lozenge, and only the last one drops its divider.
        staticCategoriesContent?.let {
            progressSubStepData.addAll(
                staticCategoriesContent.map { content ->
                    ProgressSubStepData(
                        id = content.categoryId,
                        heading = content.title,
                        body = content.description,
                        stepIndicator = SubStepToDo,
                        actionConfig = getStaticCategoriesCtaText(
                            action = content.action,
                            ctaText = content.ctaText,
                        ),
                        showDivider = content != staticCategoriesContent.last(),
                    )
                },
            )
        }
        // The list is returned as the read-only List type, so callers cannot add to it through
        // this reference.
        return progressSubStepData
    }

    /**
     * Each stage maps to exactly one step, and the title doubles as the id, so two stages with the
     * same title give steps with the same id.
     */
    internal fun mapStagesToStepData(
        stagesContent: List<StageContent>,
    ): List<ProgressStepData> {
        return stagesContent.map { content ->
            ProgressStepData(
                heading = content.title,
                id = content.title,
                stepIndicator = when {
                    // Completed wins over current for the indicator, but the expand state below
                    // uses only current. A stage flagged as both is therefore shown complete yet
                    // expanded.
                    content.completed -> Complete
                    content.current -> InProgress
                    else -> ToDo
                },
                sideLabel = content.statusText,
                subSteps = mapCategoriesToSubStepData(
                    categoriesContent = content.categoriesContent,
                    staticCategoriesContent = content.staticCategoriesContent,
                ),
                initialExpandedState = if (content.current) Expanded else Collapsed,
                showDivider = true,
            )
        }
    }
}
