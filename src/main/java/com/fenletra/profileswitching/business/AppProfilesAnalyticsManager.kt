/*
 * Mirrors the current app profile into analytics. initialise starts a collector in the application
 * scope, and each setAnalytics call re-reads the state from AppProfilesModel and maps it to the
 * analytics enum.
 */
package com.fenletra.profileswitching.business

import com.fenletra.netbank.analytics.AnalyticsAppProfileInfo
import com.fenletra.netbank.analytics.AnalyticsAppProfileInfo.AppProfileState
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

class AppProfilesAnalyticsManager @Inject constructor(
    private val appProfilesModel: AppProfilesModel,
    private val analyticsAppProfileInfo: AnalyticsAppProfileInfo,
    @ApplicationCoroutineScope private val appScope: CoroutineScope
) {

    /**
     * Logs under the App Profiles tag; once an exception reaches here the launched coroutine has
     * ended, so later changes are not recorded.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag("App Profiles").e(exception)
    }

    fun initialise() {
        appScope.launch(exceptionHandler) {
            // Records the starting state so analytics holds a value before any change is emitted;
            // emitted change reasons are ignored.
            setAnalytics()
            appProfilesModel.appProfileChangedFlow.collect {
                setAnalytics()
            }
        }
    }

    internal suspend fun setAnalytics() {
        // Used as an expression, so this must be exhaustive: a new ProfileState subtype needs a
        // mapping here.
        val analyticsProfileState = when (appProfilesModel.getCurrentProfileState()) {
            ProfileState.NoProfile -> AppProfileState.NO_PROFILE
            ProfileState.PersonalProfile -> AppProfileState.PERSONAL_PROFILE
            is BusinessProfile -> AppProfileState.BUSINESS_PROFILE
        }
        AnalyticsAppProfileInfo.currentProfileState = analyticsProfileState
    }
}
