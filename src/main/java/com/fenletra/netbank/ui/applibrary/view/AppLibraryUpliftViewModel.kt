/*
 * Drives the app library screen: it picks a starting tab from saved state, loads app sections for
 * the current profile and tab, and pushes them into the view state. UI events go to analytics
 * tracking, to a list/grid view-mode toggle, or to a tab change that reloads the sections. Each
 * load cancels the previous collection job. Each emission reschedules a delayed page-view tag on a
 * shared Timer, so only the latest loaded state is tracked. An unauthenticated user or a coroutine
 * failure sets the error display state and tags it at once, and clearing the view model cancels
 * the timer.
 */
package com.fenletra.netbank.ui.applibrary.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.applibrary.business.AppLibraryModel
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.digitalplatform.services.applibrary.ProfileTypeName
import com.fenletra.digitalplatform.services.applibrary.SectionTypeName
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.concurrent.schedule
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Milliseconds to wait before sending a page-view tag, so that emissions arriving in quick
 * succession produce a single tag.
 */
private const val ANALYTICS_DELAY_TIME = 500L
/**
 * Saved-state key whose value selects the initial tab.
 */
private const val TAB = "tab"

class AppLibraryUpliftViewModel @Inject constructor(
    private val appLibraryModel: AppLibraryModel,
    private val appProfilesModel: AppProfilesModel,
    private val authTools: UiAuthTools,
    private val appLibraryAnalytics: AppLibraryUpliftAnalytics,
    private val state: SavedStateHandle
) : BaseStateViewModel<AppLibraryUpliftUiState, AppLibraryUpliftUiEvent>(
    AppLibraryUpliftUiState()
) {
    /**
     * The one pending delayed page tag, kept so that a newer emission can cancel it.
     */
    var timeTask: TimerTask? = null
    /**
     * Scheduled tasks run on this Timer's own background thread, so sendViewStateTag can run off
     * the main thread.
     */
    val timer = Timer()
    private var appsJob: Job? = null

    /**
     * Shared by switchViewMode and updateApps, so a failure in either shows the error state and
     * sends the error tag straight away rather than through the timer.
     */
    private val getAppsExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        updateViewState {
            it.copy(
                displayState = DisplayState.Error
            )
        }
        sendViewStateTag()
    }

    private var selectedTab: Int

    init {
        // "products" maps to 0 and "features" to 1; a missing or unknown value falls back to 0.
        // This must run before updateApps, because the load reads selectedTab.
        selectedTab = if (getTabName() == "products") {
            0
        } else if (getTabName() == "features") {
            1
        } else {
            0
        }
        updateApps()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer so that no pending page tag fires after the view model is cleared.
        timer.cancel()
    }

    override fun onUiEvent(uiEvent: AppLibraryUpliftUiEvent) {
        // An app id is lower-cased and its underscores become hyphens, so "SAVE_GOAL" is tracked
        // as "save-goal".
        when (uiEvent) {
            is AppLibraryUpliftUiEvent.OpenApp -> appLibraryClickAppAnalytics(
                uiEvent.app.id.lowercase(Locale.getDefault()).replace("_", "-")
            )
            AppLibraryUpliftUiEvent.OkCloseClick ->
                appLibraryAnalytics.trackInteractionAppLibraryOk()
            AppLibraryUpliftUiEvent.ErrorCloseClick ->
                appLibraryAnalytics.trackInteractionAppLibraryErrorClose()
            AppLibraryUpliftUiEvent.ViewModeClick -> switchViewMode()
            AppLibraryUpliftUiEvent.CloseClick -> appLibraryCloseClickAnalytics()
            is AppLibraryUpliftUiEvent.SelectedTabChange -> selectedTabChange(uiEvent.selectedTab)
        }
    }

    private fun appLibraryClickAppAnalytics(interaction: String) {
        appLibraryAnalytics.trackInteractionAppLibraryAppClick(
            interaction,
            appLibraryModel.experimentName,
            appLibraryModel.experimentVariantName,
            appLibraryModel.appLibraryListViewEnabled,
            getCurrentSectionTypeName()
        )
    }

    private fun appLibraryCloseClickAnalytics() {
        appLibraryAnalytics.trackInteractionAppLibraryClose(
            appLibraryModel.experimentName,
            appLibraryModel.experimentVariantName,
            appLibraryModel.appLibraryListViewEnabled,
            getCurrentSectionTypeName()
        )
    }

    private suspend fun getCurrentProfileTypeName(): ProfileTypeName {
        val selectedProfile: ProfileState = appProfilesModel.getCurrentProfileState()
        return if (selectedProfile is BusinessProfile) {
            ProfileTypeName.BUSINESS
        } else {
            ProfileTypeName.PERSONAL
        }
    }

    private fun getCurrentSectionTypeName(): SectionTypeName {
        // Any index other than 0 counts as features, so an index of 2 reports FEATURES.
        return if (selectedTab == 0) {
            SectionTypeName.PRODUCTS
        } else {
            SectionTypeName.FEATURES
        }
    }

    private fun getTabName(): String? = state[TAB]

    private fun selectedTabChange(selectedTab: Int) {
        // Tracked before selectedTab is reassigned, so the section passed is the tab being left,
        // while the new index goes as the last argument.
        appLibraryAnalytics.trackInteractionTabClick(
            appLibraryModel.experimentName,
            appLibraryModel.experimentVariantName,
            getCurrentSectionTypeName(),
            selectedTab
        )
        this.selectedTab = selectedTab
        updateApps()
    }

    internal fun sendViewStateTag() {
        // Reads the view state at send time, so a delayed tag reports whatever has loaded by then;
        // states other than Loaded and Error send nothing.
        when (viewState.value.displayState) {
            is DisplayState.Loaded -> {
                appLibraryAnalytics.trackAppLibraryPage(
                    appLibraryModel.experimentName,
                    appLibraryModel.experimentVariantName,
                    appLibraryModel.appLibraryListViewEnabled,
                    getCurrentSectionTypeName()
                )
            }

            is DisplayState.Error ->
                appLibraryAnalytics.trackAppLibraryPageError()
            else -> {
            }
        }
    }

    private fun switchViewMode() {
        viewModelScope.launch(getAppsExceptionHandler) {

            // The new mode is the inverse of the UI flag. It is saved in the model before the UI
            // state changes, so the next sections emission, which reads the model's flag, agrees
            // with it.
            val listViewEnabled = !viewState.value.isListViewEnabled

            appLibraryAnalytics.trackInteractionViewModeClick(
                appLibraryModel.experimentName,
                appLibraryModel.experimentVariantName,
                listViewEnabled,
                getCurrentSectionTypeName()
            )

            appLibraryModel.updateAppLibraryListView(listViewEnabled)

            updateViewState {
                it.copy(isListViewEnabled = listViewEnabled)
            }
        }
    }

    private fun updateApps() {
        appsJob?.cancel()
        appsJob = viewModelScope.launch(getAppsExceptionHandler) {
            // An unauthenticated user gets the error state without any call to the library model.
            if (!authTools.userIsAuthenticated()) {
                updateViewState {
                    it.copy(
                        displayState = DisplayState.Error
                    )
                }
                sendViewStateTag()
            } else {
                appLibraryModel.getAppsLibrarySectionsV2(
                    getCurrentProfileTypeName(),
                    getCurrentSectionTypeName()
                ).collect { sections ->
                    // Read on each emission so a view-mode toggle made meanwhile is kept.
                    val isListViewEnabled = appLibraryModel.appLibraryListViewEnabled
                    updateViewState {
                        // These arguments are positional, so they must follow the parameter order
                        // of the state's copy function.
                        it.copy(
                            sections.toImmutableList(),
                            selectedTab,
                            isListViewEnabled,
                            DisplayState.Loaded
                        )
                    }
                    // Replaces any pending page tag so only the latest state is tracked after the delay
                    timeTask?.cancel()
                    // The tag fires after the delay on the timer thread, unless a later emission
                    // cancels it first.
                    timeTask = timer.schedule(ANALYTICS_DELAY_TIME) {
                        sendViewStateTag()
                    }
                }
            }
        }
    }
}
