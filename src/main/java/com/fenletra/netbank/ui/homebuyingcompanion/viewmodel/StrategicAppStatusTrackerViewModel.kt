/*
 * Backs the home-buying application status tracker screens. On the first home navigation it
 * fetches the application's tracker info and its content in parallel, then merges them into one
 * consolidated content object that is cached for the ViewModel's lifetime. The task,
 * document-bundle and document-submission navigations then look up categories and tasks in that
 * cache, so they find nothing until the home load has succeeded. Click events only log analytics,
 * with titles normalised into hyphenated lowercase. Any failure while loading moves the screen to
 * Error and logs an error page event.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.homebuyingcompanion.data.StrategicAppStatusTrackerModel
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.TrackerHeaderInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.StrategicTrackerLenderDetails
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent
import com.fenletra.netbank.business.homebuyingcompanion.mapper.ActionType
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.CONTEXT_DATA_KEY_BUTTON_DETAIL
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.CONTEXT_DATA_KEY_TILE_STATUS_LOAD
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics
import com.fenletra.netbank.ui.homebuyingcompanion.flag.HomeHubTrackerLumenMigrationFlag
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView.UiEvent.BackButtonClickedEvent
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView.UiEvent.CategoryClickedEvent
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView.UiEvent.ChecklistItemClickedEvent
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView.UiEvent.DocumentBundleItemClickedEvent
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView.UiEvent.DocumentInstructionClickedEvent
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView.UiEvent.DocumentSubmitClickedEvent
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView.UiEvent.OnNavigateToDocumentBundleListScreen
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView.UiEvent.OnNavigateToDocumentSubmissionScreen
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView.UiEvent.OnNavigateToTaskScreen
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView.UiEvent.OnNavigateToTrackerHomeScreen
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView.UiEvent.StaticLinkClickedEvent
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView.UiState.DocumentBundleListLoaded
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView.UiState.DocumentSubmissionLoaded
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView.UiState.Error
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView.UiState.TasksLoaded
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView.UiState.TrackerHomeLoaded
import com.fenletra.netbank.ui.homebuyingcompanion.view.utils.ProgressTrackerMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

private const val STRATEGIC_TRACKER_VIEW_MODEL_TAG = "StrategicAppStatusTrackerViewModel"

class StrategicAppStatusTrackerViewModel @Inject constructor(
    private val strategicAppStatusTrackerModel: StrategicAppStatusTrackerModel,
    private val progressTrackerMapper: ProgressTrackerMapper,
    private val analytics: HomeBuyingAnalytics,
    private val homeHubTrackerLumenMigrationFlag: HomeHubTrackerLumenMigrationFlag,
) : BaseStateViewModel<HomeBuyingStrategicAppStatusTrackerView.UiState, HomeBuyingStrategicAppStatusTrackerView.UiEvent>(
    HomeBuyingStrategicAppStatusTrackerView.UiState.Loading,
) {

    /**
     * Once set, every later home navigation reuses it without a network call, and the application
     * number and other arguments of those later events are not used.
     */
    private var appStatusTrackerContent: TrackerInfoConsolidatedContent? = null

    /**
     * Logs the failure and switches to Error. The error-page analytics event is sent from inside
     * the state-update lambda.
     */
    private val coroutineExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            Timber.tag("StrategicAppStatusTrackerViewModel").e(throwable, "Failed to load app status tracker")
            updateViewState {
                logErrorPageAnalytics()
                Error
            }
        }

    override fun onUiEvent(uiEvent: HomeBuyingStrategicAppStatusTrackerView.UiEvent) {
        return when (uiEvent) {
            is OnNavigateToTrackerHomeScreen -> fetchApplicationStatus(
                uiEvent.applicationNumber,
                uiEvent.lenderDetails,
                uiEvent.customerName,
                uiEvent.trackerHeaderInfo,
            )
            is OnNavigateToTaskScreen -> {
                val category = getCategory(uiEvent.categoryId)
                // Condition to check if any sub task is not of type Link and exists within any of the categories
                val areTasksLinks = category?.tasksContent?.subCategory?.let { categoryContent ->
                    !checkAllTasksAreLinks(categoryContent)
                } ?: false
                updateViewState { TasksLoaded(category, areTasksLinks) }
            }
            is OnNavigateToDocumentBundleListScreen -> updateViewState {
                // Both the category and the task come from the cache; if either lookup misses, the
                // state carries null.
                DocumentBundleListLoaded(
                    categoryContent = getCategory(uiEvent.categoryId),
                    taskContent = getTask(uiEvent.taskId, getCategory(uiEvent.categoryId)),
                )
            }
            is OnNavigateToDocumentSubmissionScreen -> {
                // A task is matched on both id and context string. The option is the first one
                // whose id equals the event's optionId, or null when none matches or the task is
                // not found.
                val task = getTaskWithContext(
                    uiEvent.taskId,
                    uiEvent.taskContext,
                    getCategory(uiEvent.categoryId),
                )
                updateViewState {
                    DocumentSubmissionLoaded(
                        taskContent = task,
                        option = task?.options?.firstOrNull { taskOption ->
                            taskOption.id == uiEvent.optionId
                        },
                    )
                }
            }
            is DocumentInstructionClickedEvent -> logAnalyticsOnDocumentInstructionClick(
                uiEvent.categoryTitle,
                uiEvent.interactionKey,
            )
            is CategoryClickedEvent -> logCategoryClickedAnalytics(uiEvent.categoryTitle, uiEvent.ctaText)
            is StaticLinkClickedEvent -> logStaticLinkClickedAnalytics(
                uiEvent.staticCategoryContentTitle,
                uiEvent.ctaText,
            )
            is ChecklistItemClickedEvent -> logChecklistTaskClickedAnalytics(uiEvent.categoryTitle, uiEvent.taskTitle)
            is DocumentSubmitClickedEvent -> logDocumentSubmitClickedAnalytics(uiEvent.taskTitle, uiEvent.optionTitle)
            is DocumentBundleItemClickedEvent -> logDocumentBundleItemClickedAnalytics(
                uiEvent.taskTitle,
                uiEvent.optionTitle,
            )
            is BackButtonClickedEvent -> logBackButtonClickedAnalytics(uiEvent.subSectionName, uiEvent.pageName)
        }
    }

    /**
     * `all` is true for empty lists, so a category with no subcategories, or subcategories with no
     * subtasks, counts as all links.
     */
    private fun checkAllTasksAreLinks(subCategories: List<TaskSubCategoryContent>) =
        subCategories.all { taskSubCategory ->
            taskSubCategory.subTasks.all { taskContent ->
                taskContent.actionType == ActionType.LINK
            }
        }

    private fun fetchApplicationStatus(
        applicationNumber: String,
        lenderDetails: StrategicTrackerLenderDetails?,
        customerName: String,
        trackerHeaderInfo: TrackerHeaderInfo,
    ) {
        // Cached path: rebuilds the progress steps and re-reads the migration flag, but does not
        // send the tracker-home load analytics.
        if (appStatusTrackerContent != null) {
            appStatusTrackerContent?.run {
                val progressSteps = progressTrackerMapper.mapStagesToStepData(this.stagesContent)
                updateViewState {
                    TrackerHomeLoaded(
                        trackerInfoConsolidatedContent = this@run,
                        progressStepData = progressSteps,
                        isHomeHubTrackerLumenMigrationEnabled = homeHubTrackerLumenMigrationFlag.variation(),
                    )
                }
                return
            }
        }

        viewModelScope.launch(coroutineExceptionHandler) {
            // Both requests run concurrently as children of this launch. If either fails, the
            // parent coroutine is cancelled and the failure reaches coroutineExceptionHandler.
            val appStatusDeferred = async { strategicAppStatusTrackerModel.getAppStatusTrackerInfo(applicationNumber) }
            val contentDeferred = async { strategicAppStatusTrackerModel.getAppStatusTrackerInfoContent() }

            val trackerHeaderInfoValue = appStatusDeferred.await()
            val contentValue = contentDeferred.await()

            // The result is cached before the state is emitted. If the model returns null, no
            // state is emitted and the screen keeps its current state.
            appStatusTrackerContent = strategicAppStatusTrackerModel.getAppStatusConsolidatedContent(
                trackerHeaderInfoValue,
                contentValue,
                lenderDetails,
                customerName,
                applicationNumber,
                trackerHeaderInfo,
            )

            appStatusTrackerContent?.run {
                val progressSteps = progressTrackerMapper.mapStagesToStepData(this.stagesContent)
                // Only a fresh fetch reports the tracker-home page load.
                logAnalyticsOnTrackerHomeLoad(this)
                updateViewState {
                    TrackerHomeLoaded(
                        trackerInfoConsolidatedContent = this@run,
                        progressStepData = progressSteps,
                        isHomeHubTrackerLumenMigrationEnabled = homeHubTrackerLumenMigrationFlag.variation(),
                    )
                }
            }
        }
    }

    /**
     * Keeps letters, digits and whitespace, trims, turns each run of whitespace into one hyphen
     * and lowercases. Example: "Proof of  Income (2)!" becomes "Proof of  Income 2", then
     * "proof-of-income-2".
     */
    private fun formatStringForAnalytics(string: String) =
        string.filter { index -> index.isLetterOrDigit() || index.isWhitespace() }
            .trim()
            .replace(Regex("\\s+"), "-")
            .lowercase()

    /**
     * Flattens the categories of every stage and returns the first one with a matching id. It
     * returns null when nothing is cached or no category matches.
     */
    private fun getCategory(categoryId: String): StageContent.CategoryContent? =
        appStatusTrackerContent?.stagesContent?.run {
            val categories = mutableListOf<StageContent.CategoryContent>()
            for (stageContent in this) {
                categories.addAll(stageContent.categoriesContent)
            }
            categories.firstOrNull {
                it.categoryId == categoryId
            }
        }

    /**
     * Flattens the subtasks of every subcategory and returns the first with a matching id, so with
     * duplicate ids the earliest one wins.
     */
    private fun getTask(
        taskId: String,
        category: StageContent.CategoryContent?,
    ): SubTaskContent? =
        category?.tasksContent?.subCategory?.run {
            val tasks = mutableListOf<SubTaskContent>()
            for (category in this) {
                tasks.addAll(category.subTasks)
            }
            tasks.firstOrNull {
                it.id == taskId
            }
        }

    /**
     * Same flattening as getTask, but both the id and taskContextInString must match.
     */
    private fun getTaskWithContext(
        taskId: String,
        taskContext: String,
        category: StageContent.CategoryContent?,
    ): SubTaskContent? =
        category?.tasksContent?.subCategory?.run {
            val tasks = mutableListOf<SubTaskContent>()
            for (category in this) {
                tasks.addAll(category.subTasks)
            }
            tasks.firstOrNull {
                it.id == taskId && it.taskContextInString == taskContext
            }
        }

    private fun logAnalyticsOnDocumentInstructionClick(categoryTitle: String, interactionKey: String) =
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = formatStringForAnalytics(categoryTitle),
            interaction = interactionKey,
        )

    /**
     * Builds one "title:status" entry per category across all stages, then strips the brackets
     * from the list's toString. Example: "Income Docs"/"Pending" and "Credit Check"/"Done" give
     * "[income-docs:pending, credit-check:done]", which is sent as "income-docs:pending,
     * credit-check:done". An empty list gives "[]", which becomes an empty string.
     */
    private fun logAnalyticsOnTrackerHomeLoad(trackerContent: TrackerInfoConsolidatedContent) {
        val mutableTrackerStages = mutableListOf<String>()
        for (stageContent in trackerContent.stagesContent) {
            mutableTrackerStages.addAll(
                stageContent.categoriesContent.map {
                    formatStringForAnalytics(it.title) + ":" +
                        formatStringForAnalytics(it.statusText)
                },
            )
        }
        val contextMap =
            mapOf(CONTEXT_DATA_KEY_TILE_STATUS_LOAD to mutableTrackerStages.toString().substring(1, mutableTrackerStages.toString().length - 1))
        analytics.trackHomeBuyingPage(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "application",
            contextData = contextMap,
        )
    }

    /**
     * Both names set gives subsection and page from them. Only the page name set uses the
     * "application" subsection. Neither set falls back to my-hub/application. A subsection with a
     * null page name matches no branch and logs nothing.
     */
    private fun logBackButtonClickedAnalytics(subSectionName: String?, pageName: String?) {
        when {
            subSectionName != null && pageName != null -> analytics.trackHomeBuyingInteraction(
                section = "home-buying-hub",
                subSection = formatStringForAnalytics(subSectionName),
                page = formatStringForAnalytics(pageName),
                interaction = "back-button",
            )
            subSectionName == null && pageName != null -> analytics.trackHomeBuyingInteraction(
                section = "home-buying-hub",
                subSection = "application",
                page = formatStringForAnalytics(pageName),
                interaction = "back-button",
            )
            subSectionName == null && pageName == null -> analytics.trackHomeBuyingInteraction(
                section = "home-buying-hub",
                subSection = "my-hub",
                page = "application",
                interaction = "back-button",
            )
        }
    }

    /**
     * The category title becomes the interaction, and the normalised CTA text goes in as the
     * button-detail context value.
     */
    private fun logCategoryClickedAnalytics(categoryTitle: String, ctaText: String) =
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "application",
            interaction = formatStringForAnalytics(categoryTitle),
            contextData = mapOf(CONTEXT_DATA_KEY_BUTTON_DETAIL to formatStringForAnalytics(ctaText)),
        )

    /**
     * The category title is the page and the task title is the interaction, both normalised.
     */
    private fun logChecklistTaskClickedAnalytics(categoryTitle: String, taskTitle: String) {
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "application",
            page = formatStringForAnalytics(categoryTitle),
            interaction = formatStringForAnalytics(taskTitle),
        )
    }

    /**
     * The task title is the page and the option title is the interaction.
     */
    private fun logDocumentBundleItemClickedAnalytics(taskTitle: String, optionTitle: String) {
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "application",
            page = formatStringForAnalytics(taskTitle),
            interaction = formatStringForAnalytics(optionTitle),
        )
    }

    /**
     * Here the task and option titles move up a level, becoming subsection and page, and the
     * interaction is fixed as upload-document.
     */
    private fun logDocumentSubmitClickedAnalytics(taskTitle: String, optionTitle: String) {
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = formatStringForAnalytics(taskTitle),
            page = formatStringForAnalytics(optionTitle),
            interaction = "upload-document",
        )
    }

    /**
     * Called only from the exception handler's state update.
     */
    private fun logErrorPageAnalytics() {
        analytics.trackHomeBuyingPage(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "application-error",
        )
    }

    /**
     * The same shape as the category click, with the static content title as the interaction.
     */
    private fun logStaticLinkClickedAnalytics(staticCategoryContentTitle: String, ctaText: String) =
        analytics.trackHomeBuyingInteraction(
            section = "home-buying-hub",
            subSection = "my-hub",
            page = "application",
            interaction = formatStringForAnalytics(staticCategoryContentTitle),
            contextData = mapOf(CONTEXT_DATA_KEY_BUTTON_DETAIL to formatStringForAnalytics(ctaText)),
        )
}
