/*
 * Builds the loyalty hub screen from a remote tab structure. load() fetches that structure,
 * matches its tab and section keys against the injected tabs and sections, and keeps the enabled
 * ones in config order. It then publishes them together with the feedback and settings flags; an
 * empty tab list gives an error state and an error analytics event instead. Benefits are fetched
 * in a parallel coroutine whose failures are only logged; they supply the customer category and
 * settings visibility. A landing tab key comes from saved state and from navigation events and
 * becomes a Tab(index) event until ResetTab clears it.
 */
package com.fenletra.yello.ui.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.storage.DataStorage
import com.fenletra.yello.business.YelloForBusinessSwitch
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.api.flag.YelloForBusinessEnhancementsFlag
import com.fenletra.yello.business.models.BenefitsResult
import com.fenletra.yello.business.models.TabStructureContent
import com.fenletra.yello.business.models.TabStructureContent.Section
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.fenletra.yello.ui.api.yellohub.YelloHubSection
import com.fenletra.yello.ui.api.yellohub.YelloHubTab
import com.fenletra.yello.ui.nav.YelloNavDelegate
import com.fenletra.yello.ui.preferences.YelloPreferences
import com.fenletra.yello.ui.view.contract.HubContract.TabEvent.None
import com.fenletra.yello.ui.view.contract.HubContract.TabEvent.Tab
import com.fenletra.yello.ui.view.contract.HubContract.UiEvent
import com.fenletra.yello.ui.view.contract.HubContract.UiEvent.Reload
import com.fenletra.yello.ui.view.contract.HubContract.UiEvent.ResetTab
import com.fenletra.yello.ui.view.contract.HubContract.UiEvent.TrackHubInteraction
import com.fenletra.yello.ui.view.contract.HubContract.UiState
import com.fenletra.yello.ui.view.contract.error
import com.fenletra.yello.ui.view.contract.loading
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

// Constants

private const val TAB = "tab"

/**
 * The injected tabs and sections are only candidates; the remote configuration decides which ones
 * appear and in what order.
 */
@HiltViewModel
internal class YelloHubViewModel @Inject constructor(
    state: SavedStateHandle,
    private val sections: List<@JvmSuppressWildcards YelloHubSection>,
    private val tabs: List<@JvmSuppressWildcards YelloHubTab>,
    private val yelloModel: YelloModel,
    private val analytics: YelloAnalytics,
    private val yelloPreferences: YelloPreferences,
    @AppPreferencesStorage
    private val storage: DataStorage,
    private val appProfilesModel: AppProfilesModel,
    private val yelloForBusinessEnhancementsFlag: YelloForBusinessEnhancementsFlag,
    private val yelloForBusinessSwitch: YelloForBusinessSwitch,
    private val yelloNavDelegate: YelloNavDelegate,
) : BaseStateViewModel<UiState, BaseUiEvent>(UiState()) {

    /**
     * Read by load() when tracking the hub. Because benefits are fetched in parallel, it holds
     * whatever the last finished fetch set, and it is empty before any fetch succeeds.
     */
    private var customerCategory: String = ""
    /**
     * Copied into the state both by fetchBenefitsFields and by load(), under the same
     * parallel-timing rule as customerCategory.
     */
    private var showSettings: Boolean = false
    /**
     * When this key is null, load() keeps the existing tabEvent instead of selecting a tab.
     */
    private var landingTabKey: String? = state.get<String>("tab")
    /**
     * Kept so that each new load() can cancel the one still running.
     */
    private var loadJob: Job? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.w(exception)
        handleError()
    }

    /**
     * Only logs the error, so a benefits failure never moves the hub into the error state.
     */
    private val silentExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.w(exception, "Error while getting benefits")
    }

    init {
        // Profile changes re-run load() only when business support is on; each emission starts a
        // new load, which cancels any load still running.
        if (yelloForBusinessSwitch.isYelloForBusinessEnabled()) {
            observeAppProfileChanges()
        }
        checkTabEvents()
        load()
    }

    /**
     * Callers must pass a HubContract UiEvent; any other BaseUiEvent fails the cast with
     * ClassCastException.
     */
    override fun onUiEvent(event: BaseUiEvent) = onUiEvent(event as UiEvent)

    public fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            Reload -> load()
            is TrackHubInteraction -> trackHubInteraction(uiEvent.action, uiEvent.subSection)
            UiEvent.TrackProfileSwitchClick -> analytics.trackProfilesQuickSwitchClicked()
            is UiEvent.TrackTabClick -> analytics.trackYelloTabClick(uiEvent.tab)
            is ResetTab -> {
                // Clears both the local key and the delegate, so neither a later load() nor a
                // replayed tab event selects the old tab again.
                landingTabKey = null
                yelloNavDelegate.clear()
                updateViewState { it.copy(tabEvent = None) }
            }
        }
    }

    private fun checkTabEvents() {
        yelloNavDelegate.tabEvent.onEach {
            // Null or blank emissions are ignored and leave the current selection unchanged.
            if (!it.isNullOrBlank()) {
                landingTabKey = it
                // Looks the key up in the tabs already published, not in a fresh configuration.
                val tabIndex = getSelectedTabIndex(viewState.value.tabs)
                // Index 0 is also the fallback for an unknown key; before the first load the tab
                // list is empty, so no event is raised and selection is left to load().
                if (viewState.value.tabs.isNotEmpty()) {
                    updateViewState { it.copy(tabEvent = Tab(tabIndex)) }
                }
            }
        }.launchIn(viewModelScope)
    }

    private suspend fun fetchBenefitsFields() {
        yelloModel.getBenefits().let {
            if (it is BenefitsResult.Success) {
                customerCategory = it.content.customerCategory
                // Settings are shown only when the settings path is non-null and non-empty.
                showSettings = it.content.contentPaths.settingsAemPath.isNullOrEmpty().not()
                updateViewState { it.copy(showSettings = showSettings) }
            }
        }
    }

    private fun getSelectedTabIndex(tabsSortedByConfig: List<YelloHubTab>): Int {
        // Returns the index of the tab whose key matches landingTabKey. For example, with tab keys
        // [a, b, c], the key c gives 2, while the key x or a null key gives 0.
        return tabsSortedByConfig.indexOfFirst { it.key == landingTabKey }.takeIf { it >= 0 }
            ?: 0
    }

    private val shouldShowFeedback: Boolean
        get() = yelloPreferences.shouldShowYelloFeedback()

    private fun handleError() {
        // The error state also carries the unread-messages badge read from storage.
        updateViewState { it.error(shouldShowMessagesBadge()) }
        // Each error is tracked with the fixed label "error".
        analytics.trackHubError("error")
    }

    private fun load() {
        loadJob?.cancel()
        // Any exception thrown here goes to exceptionHandler, which shows the error state.
        loadJob = viewModelScope.launch(exceptionHandler) {
            val showBusinessTitle = showBusinessTitle()
            updateViewState {
                it.loading(
                    showBusinessTitle = showBusinessTitle
                )
            }
            // These errors are suppressed
            viewModelScope.launch(silentExceptionHandler) {
                fetchBenefitsFields()
            }
            // The tab and section lists below both come from this single configuration.
            val hubConfiguration = yelloModel.getTabStructureContent()
            val tabsSortedByConfig = tabsSortedByConfig(hubConfiguration)
            val sectionsSortedByConfig = sectionsSortedByConfig(hubConfiguration)
            // No enabled tab matched the configuration, so the hub shows an error.
            if (tabsSortedByConfig.isNotEmpty()) {
                // The tab bar is shown only when there are at least two tabs. tabEvent selects the
                // landing key's index, or 0 if the key is not found; with no key, the previous
                // event is kept.
                updateViewState {
                    it.copy(
                        isLoading = false,
                        hasError = false,
                        showTabs = tabsSortedByConfig.size > 1,
                        tabs = tabsSortedByConfig,
                        sections = sectionsSortedByConfig,
                        showFeedback = shouldShowFeedback,
                        tabEvent = if (landingTabKey != null) Tab(getSelectedTabIndex(tabsSortedByConfig)) else it.tabEvent,
                        showSettings = showSettings
                    )
                }
                // Uses the customer category at this moment, which may come from an earlier
                // benefits fetch.
                analytics.trackHub(customerCategory)
            } else {
                handleError()
            }
        }
    }

    private fun observeAppProfileChanges() {
        // Collection lasts as long as viewModelScope. An exception ends it and is shown as an
        // error through exceptionHandler.
        viewModelScope.launch(exceptionHandler) {
            appProfilesModel.appProfileChangedFlow.collect {
                load()
            }
        }
    }

    private fun sectionsSortedByConfig(
        hubConfiguration: TabStructureContent?
    ): List<YelloHubSection> {
        // Build quick lookup of sections by section key, first of the sections in config by key
        val sectionsFromArgs = sections.associateBy(YelloHubSection::sectionKey)
        // Flattens the sections of all config tabs, in tab order and then section order; tabs
        // without sections contribute nothing.
        val sectionsFromConfig = mutableListOf<Section>()
        hubConfiguration?.tabs?.forEach { tab ->
            tab.sections?.forEach {
                sectionsFromConfig.add(it)
            }
        }
        // Iterate over the sections in the config and get each section bean, then filter out
        // the null section beans and those that aren't enabled
        return sectionsFromConfig
            .map {
                // Config keys with no injected section are dropped. When two injected sections
                // share a key, associateBy keeps the later one, and a key repeated in the config
                // yields that section twice.
                sectionsFromArgs[it.key]
            }
            .filterNotNull()
            .filter(YelloHubSection::enabled)
    }

    private fun shouldShowMessagesBadge(): Boolean {
        // The unread-message flag from app preferences storage; it defaults to false when not
        // stored.
        return storage.get("AsyncHasUnreadMessage", false)
    }

    private suspend fun showBusinessTitle(): Boolean {
        // All three conditions must hold. Because of short-circuiting, the profile state is
        // queried only when both the switch and the flag are on.
        return yelloForBusinessSwitch.isYelloForBusinessEnabled() &&
                yelloForBusinessEnhancementsFlag.variation() &&
                appProfilesModel.getCurrentProfileState() is BusinessProfile
    }

    private fun tabsSortedByConfig(hubConfiguration: TabStructureContent?): List<YelloHubTab> {
        // A null configuration gives an empty list, and load() then reports an error.
        val tabsSortedFromConfig = hubConfiguration?.tabs ?: listOf()
        // When two injected tabs share a key, associateBy keeps the later one.
        val tabsFromArgs = tabs.associateBy(YelloHubTab::key)
        return tabsSortedFromConfig
            .map {
                // apply changes the title on the injected tab object itself, so a config label
                // stays in place for later loads; a null label leaves the title unchanged.
                tabsFromArgs[it.key]?.apply {
                    it.label?.text?.let { title = it }
                }
            }
            .filterNotNull()
            .filter(YelloHubTab::enabled)
    }

    private fun trackHubInteraction(
        action: String,
        subSection: String? = null,
    ): Unit = analytics.trackLoyaltyHubHomeInteraction(action, subSection)
}
