/*
 * Lets code that Hilt does not inject directly pull dependencies by calling these getters on an
 * entry point installed in ActivityComponent. Each getter resolves its binding from that component
 * or from a parent component such as SingletonComponent. The list covers dialogs, the event bus,
 * navigation, authentication, deep links, storage and web tracking.
 */
package com.fenletra.netbank.base.di

import de.greenrobot.event.EventBus
import com.fenletra.business.authentication.RegistrationModel
import com.fenletra.honeycomb.transitions.GlobalTransitionsSwitch
import com.fenletra.netbank.base.NavigationStateTracker
import com.fenletra.netbank.base.SessionTimeoutController
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.dialogs.BaseDialogsUtil
import com.fenletra.netbank.fcm.NonStandardNotification
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.netbank.utils.deeplink.UiDeepLink
import com.fenletra.storage.DataStorage
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/** Accessor for [BaseMvpActivity] dependencies **/
@EntryPoint
@InstallIn(ActivityComponent::class)
interface BaseActivityEntrypoint {

    fun getBaseDialogsUtil(): BaseDialogsUtil
    fun getEventBus(): EventBus
    fun getGlobalTransitionsSwitch(): GlobalTransitionsSwitch
    fun getLoginNav(): LoginNav
    fun getNonStandardNotification(): NonStandardNotification
    fun getRegistrationModel(): RegistrationModel
    fun getUiAuthTools(): UiAuthTools
    fun getUiDeepLink(): UiDeepLink
    /**
     * The qualifier is required so that this resolves to the app-preferences DataStorage binding
     * rather than any other DataStorage.
     */
    @AppPreferencesStorage
    fun getAppPreferences(): DataStorage
    fun getWebTrackerRepository(): WebTrackerRepository

    /**
     * This binding and the session timeout controller below are installed in SingletonComponent
     * modules, which ActivityComponent can reach as a descendant.
     */
    fun getNavigationStateTracker(): NavigationStateTracker

    fun getSessionTimeoutController(): SessionTimeoutController
}
