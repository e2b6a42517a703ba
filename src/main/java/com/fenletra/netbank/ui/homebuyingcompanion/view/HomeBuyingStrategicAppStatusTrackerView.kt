/*
 * Defines the screen states and user events for a multi-level application status tracker. The
 * levels are a tracker home with stage progress, a category's tasks, a task's document bundle
 * options and a single option's submission screen. Each navigation event carries the ids that
 * select the next, deeper level, so a deeper event repeats the ids of the levels above it. The
 * other events carry display titles and text from click and back actions.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.lumen.progresstracker.ProgressStepData
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.TrackerHeaderInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent.OptionContent

class HomeBuyingStrategicAppStatusTrackerView {

    /**
     * Loading and Error carry no data, so as data objects each has exactly one instance.
     */
    sealed class UiState : ViewState {
        
        data object Loading : UiState()
        
        data object Error : UiState()
        
        /**
         * The only state holding the whole consolidated content. It also holds the step list built
         * for the progress tracker and a Boolean flag passed through to the renderer.
         */
        data class TrackerHomeLoaded(
            val trackerInfoConsolidatedContent: TrackerInfoConsolidatedContent,
            val progressStepData: List<ProgressStepData>,
            val isHomeHubTrackerLumenMigrationEnabled: Boolean
        ) : UiState()
        
        /**
         * The category is nullable, so rendering must cope with a category that was not resolved.
         * Whether the instructions CTA shows is decided before this state is built.
         */
        data class TasksLoaded(
            val categoryContent: StageContent.CategoryContent?,
            val shouldShowInstructionsCta: Boolean
        ) : UiState()
        
        data class DocumentBundleListLoaded(
            val categoryContent: StageContent.CategoryContent?,
            val taskContent: SubTaskContent?
        ) : UiState()
        
        /**
         * Both fields are nullable independently, so a task can be present while its option is
         * null.
         */
        data class DocumentSubmissionLoaded(
            val taskContent: SubTaskContent?,
            val option: OptionContent?
        ) : UiState()
    }
    
    sealed class UiEvent : BaseUiEvent {
        /**
         * The only navigation event that carries application data instead of ids. Of its fields,
         * only lenderDetails may be null.
         */
        data class OnNavigateToTrackerHomeScreen(
            val applicationNumber: String,
            val lenderDetails: StrategicTrackerLenderDetails?,
            val customerName: String,
            val trackerHeaderInfo: TrackerHeaderInfo
        ) : UiEvent()
        data class OnNavigateToTaskScreen(
            val categoryId: String
        ) : UiEvent()
        data class OnNavigateToDocumentBundleListScreen(
            val categoryId: String,
            val taskId: String
        ) : UiEvent()
        /**
         * Selects an option through categoryId, taskId and optionId, following the category, task
         * and option nesting of the content types, plus a separate taskContext string.
         */
        data class OnNavigateToDocumentSubmissionScreen(
            val categoryId: String,
            val taskId: String,
            val taskContext: String,
            val optionId: String
        ) : UiEvent()
        data class DocumentInstructionClickedEvent(
            val categoryTitle: String,
            val interactionKey: String
        ) : UiEvent()
        data class CategoryClickedEvent(
            val categoryTitle: String,
            val ctaText: String
        ) : UiEvent()
        data class ChecklistItemClickedEvent(
            val categoryTitle: String,
            val taskTitle: String
        ) : UiEvent()
        data class DocumentBundleItemClickedEvent(
            val taskTitle: String,
            val optionTitle: String
        ) : UiEvent()
        data class DocumentSubmitClickedEvent(
            val taskTitle: String,
            val optionTitle: String
        ) : UiEvent()
        data class StaticLinkClickedEvent(
            val staticCategoryContentTitle: String,
            val ctaText: String
        ) : UiEvent()
        /**
         * Unlike the other click events, both fields may be null, so a back action can be reported
         * without a section or page name.
         */
        data class BackButtonClickedEvent(
            val subSectionName: String?,
            val pageName: String?
        ) : UiEvent()
    }
}
