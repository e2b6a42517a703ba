package com.fenletra.dashboard.business.model

import androidx.annotation.VisibleForTesting
import com.fenletra.application.AppInfo
import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.dashboard.business.ContainerInterface
import com.fenletra.dashboard.business.DashboardContainerInterfacesHolder
import com.fenletra.dashboard.business.preferences.AppProfileDashboardCustomerPreferences
import com.fenletra.dashboard.business.preferences.AppProfileDashboardCustomerPreferencesFactory
import com.fenletra.dashboard.business.utils.DashboardUtils
import com.fenletra.dashboard.data.AppProfileDashboardSettingsMemoryCache
import com.fenletra.dashboard.data.SettingsProfileTypeMemoryData
import com.fenletra.dashboard.data.model.ContainerEligibility
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerSettings
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.data.model.SaveContainerResponse
import com.fenletra.dashboard.service.DashboardService
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.Profile
import com.fenletra.profileswitching.business.api.domain.ProfileChangeReason
import com.fenletra.profileswitching.business.api.domain.ProfileState

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import timber.log.Timber

/**
 * Implementation class of the model to manage dashboard containers
 */
@Suppress("LongParameterList")
class DashboardContainerModelImpl @Inject constructor(
    @ApplicationCoroutineScope
    coroutineScope: CoroutineScope,
    dispatcherProvider: CoroutinesDispatcherProvider,
    containersHolder: DashboardContainerInterfacesHolder,
    private val customerPreferencesFactory: AppProfileDashboardCustomerPreferencesFactory,
    private val switchbladeManager: SwitchbladeManager,
    private val dashboardService: DashboardService,
    private val appInfo: AppInfo,
    private val appProfilesModel: AppProfilesModel,
    private val authenticationManager: AuthenticationManager,
    private val settingsMemoryCache: AppProfileDashboardSettingsMemoryCache
) : DashboardContainersModel {

    private val containers = containersHolder.containers

    private lateinit var customerPreferences: AppProfileDashboardCustomerPreferences

    private lateinit var currentProfileState: ProfileState

    private val ioDispatcher = dispatcherProvider.io

    private val dateFormat = SimpleDateFormat(
        DateFormat.yyyy_MM_dd_T_HH_mm_ss.pattern,
        Locale.US
    ).apply {
        // Both local and server timestamps are parsed and formatted in GMT, so the comparisons do
        // not depend on the device time zone. SimpleDateFormat is not thread-safe, and this
        // instance is shared.
        timeZone = TimeZone.getTimeZone("GMT")
    }

    private val mutex = Mutex()

    private val enabledVisibleContainersMutableFlow = MutableStateFlow<List<DashboardContainerModel>>(emptyList())

    init {
        coroutineScope.launch(
            SupervisorJob() +
                    CoroutineExceptionHandler { _, throwable ->
                        Timber.d("Exception while initializing dashboard service: $throwable")
                    }
        ) {
            // Preferences must be loaded before the first flow update and before any observer
            // runs, because getCustomerPreferences() would otherwise load them on its own.
            updateCustomerPreferences()

            updateEnabledVisibleContainersFlow()

            // Collection never ends, so this coroutine stays alive for the life of the application
            // scope.
            observeContainerVisibilityChanges()
        }
    }

    /**
     * Assert the function is within a mutex lock
     */
    private fun assertWithinMutexLock() {
        // Mutex.isLocked only shows that some coroutine holds the lock, not that the caller does,
        // so this guards against calls from entirely outside the lock.
        require(mutex.isLocked) {
            "Function must be called within mutex lock."
        }
    }

    /**
     * Clear server response container settings
     */
    private suspend fun clearServerContainerSettings() {
        settingsMemoryCache.clearAll()
        customerPreferencesFactory.clearAllCustomerPreferences(getCurrentProfileState())
    }

    /**
     * Flow for profile state changes
     *
     * @return Flow<ProfileChangeReason>
     */
    private suspend fun createAppProfileChangedFlow(): Flow<ProfileChangeReason> =
        appProfilesModel.appProfileChangedFlow
            .onEach {
                Timber.d("app profile state changed")
                // On DELETE, all cached retrieval flags and stored preferences are cleared before
                // preferences are rebuilt for the new current profile.
                if (it == ProfileChangeReason.DELETE) {
                    clearServerContainerSettings()
                }

                updateCustomerPreferences()

                // This runs for every profile change, but containers are only fetched from the
                // server when the memory cache has no retrieved flag for the new profile.
                createContainersForCurrentProfile()
            }

    /**
     * Creates the containers for the current app profile
     */
    private suspend fun createContainersForCurrentProfile() {
        return withLock {
            // If local server container settings are already retrieved, nothing to do
            if (isServerContainerSettingsRetrieved()) {
                return@withLock
            }

            // Set local server container setting to retrieved
            updateServerContainerSettingsRetrieved(true)

            try {
                // If user is partially authenticated, create the containers
                if (authenticationManager.isUserPartlyAuthenticated) {
                    doCreateContainers()
                } else {
                    handleCreateContainersError(isAuthError = true)
                }
            } catch (exception: Exception) {
                handleCreateContainersError(throwable = exception)
            }
        }
    }

    /**
     * Creates the combined flow of switchblade feature value changes for all containers
     *
     * @return Flow<BooleanSwitch>
     */
    private fun createSwitchbladeFeatureValueChangesFlow(): Flow<BooleanSwitch> =
        containers
            .mapNotNull { it.switchKey }
            .map { switchbladeManager.featureValueChanges(it).asFlow() }
            .merge()
            .onEach { Timber.d("switchblade feature value changed") }

    /**
     * Do create and save containers
     *
     * @return Boolean whether containers were updated
     */
    private suspend fun doCreateContainers(): Boolean {
        assertWithinMutexLock()

        val profileState = getCurrentProfileState()

        val containerSettings = when (profileState) {
            is Profile -> dashboardService.createContainerSettings(profileState.id)
            else -> dashboardService.createContainerSettings()
        }

        // Equal timestamps, or a missing local or server timestamp, count as "not newer", so the
        // server copy wins and is saved locally. Only a strictly later local date pushes local
        // settings to the server.
        return if (!isLocalContainerSettingsNewer(containerSettings)) {
            // Local container settings is older, we need to update local container
            // --- IMPORTANT ---
            // last updated date should be updated ONLY by
            // doSaveContainers() and doSaveContainersToServer()

            // Save customer preferences
            doSaveContainers(containerSettings)
        } else {
            // Local preferences is newer, we have to push change to server
            doSaveContainersToServer()

            // Pushing to the server returns a response rather than a change flag, so this branch
            // reports no local change.
            false
        }
    }

    /**
     * Save containers after model has updated itself
     *
     * @param containerSettings DashboardContainerSettings
     *
     * @return Boolean whether containers were updated
     */
    private suspend fun doSaveContainers(containerSettings: DashboardContainerSettings): Boolean {
        assertWithinMutexLock()

        // Update saved last updated date
        containerSettings.lastUpdatedDateUtc?.let {
            getCustomerPreferences().setLastUpdatedUtc(value = it)
        }

        val newContainers: ArrayList<DashboardContainerModel> = arrayListOf()

        // Remove containers with DashboardContainerType.UNKNOWN
        newContainers.addAll(
            containerSettings.containers.filter {
                it.item != DashboardContainerType.UNKNOWN
            }
        )

        // Sort containers.
        // Use compareByDescending to ensure highest order is first in list
        newContainers.sortWith(
            compareByDescending<DashboardContainerModel> {
                it.order
            }.thenBy {
                it.visible
            }.thenBy {
                it.item
            }
        )

        // Relies on list equality of DashboardContainerModel, so it only notices changes that
        // equals() compares. If nothing changed, preferences are not written and the flow is not
        // refreshed.
        val didChange = getContainers() != newContainers

        if (didChange) {
            setContainers(newContainers)
        }

        return didChange
    }

    /**
     * Save containers from customer preferences to server
     *
     * @return SaveContainerResponse
     */
    private suspend fun doSaveContainersToServer(): SaveContainerResponse {
        assertWithinMutexLock()

        // UNKNOWN containers are stripped from local storage before the upload, so the server and
        // the local copy hold the same list.
        setContainers(
            containers = getContainers().filter { it.item != DashboardContainerType.UNKNOWN }
        )
        val profileState = getCurrentProfileState()

        val saveContainerSettings = when (profileState) {
            is Profile -> dashboardService.saveContainerSettings(profileState.id, getContainers())
            else -> dashboardService.saveContainerSettings(getContainers())
        }

        // The server's timestamp becomes the local one, so the next isLocalContainerSettingsNewer
        // check compares equal and the server copy is treated as current.
        getCustomerPreferences().setLastUpdatedUtc(saveContainerSettings.lastUpdatedDateUtc)

        return saveContainerSettings
    }

    /**
     * Save enabled containers
     *
     * @param enabledContainers List<DashboardContainerModel> the enabled containers to save
     */
    private suspend fun doSaveEnabledContainers(enabledContainers: List<DashboardContainerModel>) {
        assertWithinMutexLock()

        // Visible containers get 0, 1, 2, ... in list order, and hidden ones get 0. For example [A
        // visible, B hidden, C visible] gives A=0, B=0, C=2... no, C=1. Because doSaveContainers
        // sorts by descending order, the last visible container here ends up first.
        var currentOrder = 0
        enabledContainers.forEach { container ->

            // Apply incremental order to visible containers
            container.order = if (container.visible) {
                currentOrder++
            } else {
                // Any invisible container have order = 0
                0
            }
        }

        doSaveContainers(
            DashboardContainerSettings(
                lastUpdatedDateUtc = dateFormat.format(Date()),
                containers = enabledContainers
            )
        )
    }

    /**
     * Get container from container map
     *
     * @param containerModel DashboardContainerModel
     *
     * @return ContainerInterface<DashboardContainerModel>?
     */
    private fun getContainer(containerModel: DashboardContainerModel): ContainerInterface<DashboardContainerModel>? =
        containers.firstOrNull { it.canBindItem(containerModel) }

    /**
     * Get current container settings from customer preferences
     *
     * @return List<DashboardContainerModel>
     */
    private suspend fun getContainers(): List<DashboardContainerModel> =
        getCustomerPreferences().getContainers()

    /**
     * Get cached current profile state
     *
     * @return ProfileState
     */
    private suspend fun getCurrentProfileState(): ProfileState {
        // Caches the first profile state seen; later profile changes reach this field only through
        // updateCustomerPreferences().
        if (!::currentProfileState.isInitialized) {
            currentProfileState = appProfilesModel.getCurrentProfileState()
        }

        return currentProfileState
    }

    /**
     * Get cached SDCP AppProfileDashboardCustomerPreferences
     *
     * @return AppProfileDashboardCustomerPreferences
     */
    private suspend fun getCustomerPreferences(): AppProfileDashboardCustomerPreferences {

        // This path loads the preferences without taking the lock, so it is safe to reach from
        // inside a locked block even when init has not yet called updateCustomerPreferences().
        if (!::customerPreferences.isInitialized) {
            currentProfileState = appProfilesModel.getCurrentProfileState()
            customerPreferences = customerPreferencesFactory.createCustomerPreferences(currentProfileState)
        }

        return customerPreferences
    }

    /**
     * Get last updated date from customer preferences
     *
     * @return String?
     */
    private suspend fun getLastUpdatedDate(): String? =
        getCustomerPreferences().getLastUpdatedUtc()

    /**
     * Handle a failure to create the containers
     *
     * @param throwable Throwable? the error to log
     * @param isAuthError Boolean whether the user is not authenticated
     */
    private suspend fun handleCreateContainersError(
        throwable: Throwable? = null,
        isAuthError: Boolean = false
    ) {
        // The retrieved flag is cleared for an auth failure, or when nothing is stored locally, so
        // the next call tries the server again. If local containers exist after a non-auth
        // failure, the flag stays set and the local data is kept for this profile.
        if (isAuthError || !isLocalContainerExisting()) {
            updateServerContainerSettingsRetrieved(false)
        }

        throwable?.let {
            Timber.w(it, "Failed to retrieve server container settings")
        }
    }

    /**
     * Check if container is eligible to display
     *
     * @param containerModel DashboardContainerModel
     *
     * @return ContainerEligibility?
     */
    private suspend fun isEligible(containerModel: DashboardContainerModel): ContainerEligibility? =
        getContainer(containerModel)?.isEligible(containerModel.item)?.await()

    /**
     * Checks if local container settings is newer than server container settings
     *
     * @param serverContainerSettings DashboardContainerSettings
     *
     * @return Boolean
     */
    private suspend fun isLocalContainerSettingsNewer(
        serverContainerSettings: DashboardContainerSettings
    ): Boolean {
        // If we have no local data then the server data is the only data
        val lastUpdatedDate = getLastUpdatedDate() ?: return false

        // If we have no server data, the local data is not treated as newer
        val serverDate = serverContainerSettings.lastUpdatedDateUtc?.takeIf { it.isNotBlank() }
            ?: return false

        // Using UTC dates so time zone correction is consistent
        val localUtcDate = dateFormat.parse(lastUpdatedDate)
        // SimpleDateFormat.parse throws ParseException on a malformed date. Inside
        // createContainersForCurrentProfile, that exception is caught and handled as a creation
        // error.
        val remoteUtcDate = dateFormat.parse(serverDate)

        // We are newer if the local date is after the remote date
        return localUtcDate?.after(remoteUtcDate) ?: false
    }

    /**
     * Check if server container settings have already been retrieved
     *
     * @return Boolean
     */
    private suspend fun isServerContainerSettingsRetrieved(): Boolean =
        settingsMemoryCache.getSettingForProfile(
            data = mapProfileStateToMemoryData()
        )

    /**
     * Map ProfileState to SettingsProfileTypeMemoryData
     *
     * @return SettingsProfileTypeMemoryData
     */
    private suspend fun mapProfileStateToMemoryData(): SettingsProfileTypeMemoryData =
        when (val appProfileState = getCurrentProfileState()) {
            is Profile -> SettingsProfileTypeMemoryData.Profile(appProfileState.id)
            ProfileState.PersonalProfile -> SettingsProfileTypeMemoryData.PersonalProfile
            ProfileState.NoProfile -> SettingsProfileTypeMemoryData.NoProfile
        }

    /**
     * Observe container visibility changes
     *
     * This should ONLY update `enabledVisibleContainersMutableFlow`
     */
    private suspend fun observeContainerVisibilityChanges() {
        merge(
            createAppProfileChangedFlow(),
            createSwitchbladeFeatureValueChangesFlow()
        ).catch {
            // A caught error completes the merged flow, so visibility updates stop after the first
            // upstream failure.
            Timber.w(it)
        }.collect {
            updateEnabledVisibleContainersFlow()
        }
    }

    /**
     * Set updated containers to customer preferences
     *
     * @param containers List<DashboardContainerModel>
     */
    private suspend fun setContainers(containers: List<DashboardContainerModel>) {
        getCustomerPreferences().setContainers(containers)

        // Every write to stored containers refreshes the visible-containers flow, so subscribers
        // follow each locked change.
        updateEnabledVisibleContainersFlow()
    }

    /**
     * Update to current Sdcp customer preferences that is associated with
     * current profile state
     */
    private suspend fun updateCustomerPreferences() {
        // Profile state and preferences are swapped together under the mutex so no locked
        // operation sees a new profile with the old preferences. This must not be called from
        // inside another withLock block: Mutex is not reentrant, so a caller already holding the
        // lock would suspend forever.
        withLock {
            currentProfileState = appProfilesModel.getCurrentProfileState()
            customerPreferences = customerPreferencesFactory.createCustomerPreferences(currentProfileState)
        }
    }

    /**
     * Update the flow holding the enabled and visible containers
     */
    @VisibleForTesting
    suspend fun updateEnabledVisibleContainersFlow() {
        Timber.d("updateEnabledVisibleContainersFlow")
        val enabledVisibleContainers = getEnabledVisibleContainers()

        enabledVisibleContainersMutableFlow.value = enabledVisibleContainers
    }

    /**
     * Update local server response for container settings
     *
     * @param status Boolean
     */
    private suspend fun updateServerContainerSettingsRetrieved(status: Boolean) {
        settingsMemoryCache.saveSettingsForProfile(
            data = mapProfileStateToMemoryData(),
            status = status
        )
    }

    /**
     * Run a function guarded by a mutex lock
     *
     * @param performAction suspend () -> T
     *
     * @return T
     */
    private suspend fun <T> withLock(
        performAction: suspend () -> T
    ): T =
        mutex.withLock {
            performAction()
        }

    /**
     * Add containers to viewed containers in SDCP
     *
     *  @param list List<DashboardContainerModel>
     */
    override suspend fun addToViewedContainers(list: List<DashboardContainerModel>) {
        withLock {
            val viewedContainers = mutableSetOf<String>()

            // Add the containers already viewed
            viewedContainers.addAll(getCustomerPreferences().getViewedContainers())

            // Viewed containers are stored by enum name, so renaming an item makes it count as new
            // again.
            list.forEach { model -> viewedContainers.add(model.item.name) }

            // Update to shared preferences
            getCustomerPreferences().setViewedContainers(viewedContainers)
        }
    }

    /**
     * Create the containers
     */
    override suspend fun createContainers() {
        createContainersForCurrentProfile()
    }

    /**
     * Return isEligible on each item
     *
     * @param containers List<DashboardContainerModel>
     */
    override suspend fun getEligibleContainers(containers: List<DashboardContainerModel>): List<ContainerEligibility> =
        containers.mapNotNull { isEligible(it) }

    /**
     * Get containers enabled
     *
     * @return List<DashboardContainerModel>
     */
    override suspend fun getEnabledContainers(): List<DashboardContainerModel> =
        getContainers().filter { model -> isFeatureEnabled(model) && isSwitchEnabled(model) }

    /**
     * Get eligible list containers
     *
     * @return List<ContainerEligibility>
     */
    override suspend fun getEnabledEligibleContainers(): List<ContainerEligibility> =
        getEligibleContainers(getEnabledContainers())

    /**
     * Get enabled containers that are visible
     *
     * @return List<DashboardContainerModel>
     */
    override suspend fun getEnabledVisibleContainers(): List<DashboardContainerModel> =
        getEnabledContainers().filter { it.visible }

    /**
     * Get enabled containers that are visible flow
     *
     * @return StateFlow<List<DashboardContainerModel>>
     */
    override fun getEnabledVisibleContainersFlow(): StateFlow<List<DashboardContainerModel>> =
        enabledVisibleContainersMutableFlow

    /**
     * Get containers that are New
     *
     * @return List<DashboardContainerModel>
     */
    override suspend fun getNewContainers(): List<DashboardContainerModel> =
        withLock {
            val viewedContainersSet = getCustomerPreferences().getViewedContainers()

            getEnabledContainers().filter {
                // Only hidden containers count as new, and only when the app version qualifies and
                // the item has not been viewed yet.
                !it.visible &&

                        DashboardUtils.isNewContainer(
                            containerAppVersion = it.appVersion,
                            buildAppVersion = appInfo.appVersion.toString()
                        ) &&

                        !viewedContainersSet.contains(it.item.name)
            }
        }

    /**
     * Check if container switch feature is enabled
     *
     * @param containerModel DashboardContainerModel
     *
     * @return Boolean
     */
    override fun isFeatureEnabled(containerModel: DashboardContainerModel): Boolean =
        getContainer(containerModel)?.isFeatureEnabled() ?: false

    /**
     * Check if container exists locally
     *
     * @return Boolean
     */
    override suspend fun isLocalContainerExisting(): Boolean =
        getContainers().isNotEmpty()

    /**
     * Check if the bank switch is enabled for the container
     *
     * @param containerModel DashboardContainerModel
     *
     * @return Boolean
     */
    override fun isSwitchEnabled(containerModel: DashboardContainerModel): Boolean =
        getContainer(containerModel)?.let { container ->
            // A container without a switch key is always enabled
            container.switchKey?.let { switchKey ->
                switchbladeManager.isFeatureEnabled(switchKey)
            } ?: true
        } ?: false

    /**
     * Saves containers from the backend
     *
     * @return SaveContainerResponse
     */
    override suspend fun saveContainersToServer(): SaveContainerResponse =
        withLock {
            doSaveContainersToServer()
        }

    /**
     * Save a list of enabled containers
     *
     * @param enabledContainers List<DashboardContainerModel>
     */
    override suspend fun saveEnabledContainers(enabledContainers: List<DashboardContainerModel>) {
        withLock {
            doSaveEnabledContainers(enabledContainers)
        }
    }

    /**
     * Set container visibility to true or false.
     *
     * @param dashboardContainerType DashboardContainerType
     * @param isVisible Boolean
     *
     * @return SaveContainerResponse
     */
    override suspend fun setContainerVisibility(
        dashboardContainerType: DashboardContainerType,
        isVisible: Boolean
    ): SaveContainerResponse =
        withLock {
            val enabledEligibleContainers = getEnabledContainers().toMutableList()

            // The changed container is moved to the end of the list. If it is visible, it then
            // gets the highest order and sorts first.
            enabledEligibleContainers.find { it.item == dashboardContainerType }
                ?.let { model ->
                    model.visible = isVisible

                    // Remove container from list
                    enabledEligibleContainers.remove(model)

                    // Add container back to list to ensure it is last
                    enabledEligibleContainers.add(model)
                }

            // The local save stamps the current time, which makes local settings newer, and the
            // following server push then stores the server's timestamp.
            doSaveEnabledContainers(enabledEligibleContainers)

            doSaveContainersToServer()
        }

    /**
     * Should the container be shown
     *
     * @param containerModel DashboardContainerModel
     *
     * @return Boolean
     */
    override suspend fun shouldShow(containerModel: DashboardContainerModel): Boolean =
        withContext(ioDispatcher) {
            getContainer(containerModel)?.shouldShowContainer() ?: false
        }

    /**
     * Update eligibility on containers
     *
     * @param containers List<DashboardContainerModel>
     */
    override suspend fun updateContainersEligibility(containers: List<DashboardContainerModel>) {
        withLock {
            val updatedContainers = getContainers()

            // update eligibility
            containers.forEach { container ->
                updatedContainers.firstOrNull { it.item.name == container.item.name }?.let {
                    // Containers are matched by item name, and matches are only ever set to
                    // eligible; this never marks a container ineligible.
                    it.eligible = true
                }
            }

            setContainers(updatedContainers)
        }
    }
}
